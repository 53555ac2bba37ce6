package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.LoadEventInfo;
import com.applovin.exoplayer2.h.MediaLoadData;

/**
 * Stand-in for the analytics listener of the player copy bundled in the AppLovin SDK, which can't
 * be had here. Each method is the event that the collector's static of the same name forwards; what
 * each event means is not known here, so all do nothing unless a listener overrides them. a_2 is
 * the time an event happened at.
 */
public interface b_2 {
    final class a_2 {
        // SystemClock.elapsedRealtime() when the event happened.
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void I(a_2 eventTime) {
    }

    default void o(a_2 eventTime, Exception error) {
    }

    default void d0(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    default void G(a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
    }

    default void z(a_2 eventTime, Object output, long renderTimeMs) {
    }

    default void O(a_2 eventTime, boolean flag) {
    }

    default void t(a_2 eventTime, String name, long first, long second) {
    }

    default void J(a_2 eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void Y(a_2 eventTime, boolean flag) {
    }

    default void i(a_2 eventTime, boolean flag) {
    }

    default void V(a_2 eventTime, ac_2 playbackParameters) {
    }

    default void h0(a_2 eventTime, MediaLoadData mediaLoadData) {
    }

    default void h(a_2 eventTime) {
    }

    // The player was released; nothing is heard after this.
    default void b0(a_2 eventTime) {
    }
}
