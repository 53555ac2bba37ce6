package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the listener set of the player copy bundled in the AppLovin SDK, which can't be had
 * here. An event is one call made on each listener in the order they were added.
 */
public final class p_2<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public interface a_2<T> {
        void invoke(T listener);
    }

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void send(a_2<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }

    // Listeners added before release hear nothing more.
    public void release() {
        listeners.clear();
    }
}
