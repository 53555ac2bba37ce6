package com.google.android.exoplayer2.util;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the listener set of the ExoPlayer library, which can't be used here as it is.
 * Queued events are told to every listener when flushed; after a listener has heard a batch, it is
 * told the batch's flags through the IterationFinishedEvent.
 */
public final class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final IterationFinishedEvent<T> iterationFinishedEvent;
    private ArrayList<Event<T>> queued = new ArrayList<>();
    private FlagSet.Builder flags = new FlagSet.Builder();
    private boolean released;

    public ListenerSet(IterationFinishedEvent<T> iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
    }

    // Adding the same listener twice keeps one.
    public void add(T listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void queueEvent(int eventFlag, Event<T> event) {
        flags.add(eventFlag);
        queued.add(event);
    }

    // The batch is taken before it is told, so events queued by a listener form the next batch.
    public void flushEvents() {
        if (queued.isEmpty()) {
            return;
        }
        ArrayList<Event<T>> batch = queued;
        FlagSet batchFlags = flags.build();
        queued = new ArrayList<>();
        flags = new FlagSet.Builder();
        for (T listener : listeners) {
            for (Event<T> event : batch) {
                event.invoke(listener);
            }
            iterationFinishedEvent.invoke(listener, batchFlags);
        }
    }

    public void sendEvent(int eventFlag, Event<T> event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public void release() {
        released = true;
        listeners.clear();
        queued.clear();
    }
}
