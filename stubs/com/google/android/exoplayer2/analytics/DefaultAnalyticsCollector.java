package com.google.android.exoplayer2.analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stand-in for the analytics collector of the ExoPlayer library, which can't be used here as it
 * is. It keeps the analytics listeners of one player, stamps each event with its time, and after
 * each batch tells every listener onEvents with the batch's flags and times.
 */
public class DefaultAnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    private final ListenerSet<AnalyticsListener> listeners;
    private Player player;

    public DefaultAnalyticsCollector() {
        listeners = new ListenerSet<>((listener, flags) -> listener.onEvents(player, new AnalyticsListener.Events(flags, eventTimes.clone())));
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AnalyticsListener listener) {
        listeners.remove(listener);
    }

    // The time is kept as the last one of its event flag.
    public AnalyticsListener.EventTime generateEventTime(int eventFlag) {
        long position = player == null ? 0 : player.getCurrentPosition();
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), position);
        eventTimes.put(eventFlag, eventTime);
        return eventTime;
    }

    public void queueEvent(int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.queueEvent(eventFlag, event);
    }

    public void flushEvents() {
        listeners.flushEvents();
    }

    public void release() {
        listeners.release();
    }
}
