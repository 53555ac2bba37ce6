package com.applovin.exoplayer2.a;

import android.os.SystemClock;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.LoadEventInfo;
import com.applovin.exoplayer2.h.MediaLoadData;
import com.applovin.exoplayer2.l.p_2;

/**
 * Stand-in for the analytics collector of the player copy bundled in the AppLovin SDK, which can't
 * be had here. It keeps the analytics listeners; each static is the body of one event, handing the
 * event on to one listener through the listener method of the same name.
 */
public class a_2 {
    public final p_2<b_2> listeners = new p_2<>();

    public void addListener(b_2 listener) {
        listeners.add(listener);
    }

    public b_2.a_2 now() {
        return new b_2.a_2(SystemClock.elapsedRealtime());
    }

    // The release body: every listener hears b0 once, then the set is emptied.
    public static void b0(a_2 collector) {
        final b_2.a_2 eventTime = collector.now();
        collector.listeners.send(listener -> listener.b0(eventTime));
        collector.listeners.release();
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
        listener.I(eventTime);
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.o(eventTime, error);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.d0(eventTime, metadata);
    }

    public static void G(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
        listener.G(eventTime, counters);
    }

    public static void z(b_2.a_2 eventTime, Object output, long renderTimeMs, b_2 listener) {
        listener.z(eventTime, output, renderTimeMs);
    }

    public static void O(b_2.a_2 eventTime, boolean flag, b_2 listener) {
        listener.O(eventTime, flag);
    }

    public static void t(b_2.a_2 eventTime, String name, long first, long second, b_2 listener) {
        listener.t(eventTime, name, first, second);
    }

    public static void J(b_2.a_2 eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, b_2 listener) {
        listener.J(eventTime, loadEventInfo, mediaLoadData);
    }

    public static void Y(b_2.a_2 eventTime, boolean flag, b_2 listener) {
        listener.Y(eventTime, flag);
    }

    public static void i(b_2.a_2 eventTime, boolean flag, b_2 listener) {
        listener.i(eventTime, flag);
    }

    public static void V(b_2.a_2 eventTime, ac_2 playbackParameters, b_2 listener) {
        listener.V(eventTime, playbackParameters);
    }

    public static void h0(b_2.a_2 eventTime, MediaLoadData mediaLoadData, b_2 listener) {
        listener.h0(eventTime, mediaLoadData);
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.h(eventTime);
    }
}
