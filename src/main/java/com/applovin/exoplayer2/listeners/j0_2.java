/*
 * A listener event that captures a target, a string and two longs under a kind. Kind 0 forwards
 * all of them, with the listener, to a_2.t.
 */
package com.applovin.exoplayer2.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class j0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int c;
    public final Object g;
    public final String d;
    public final long e;
    public final long f;

    /**
     * The kind is the last constructor argument in this class.
     */
    public j0_2(final Object target, final String key, final long first, final long second, final int kind) {
        this.c = kind;
        this.g = target;
        this.d = key;
        this.e = first;
        this.f = second;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.t((b_2.a_2) this.g, this.d, this.e, this.f, (b_2) o);
                return;
            }
            default: {
                final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.g;
                final AnalyticsListener analyticsListener = (AnalyticsListener) o;
                analyticsListener.y0(eventTime, this.d);
                analyticsListener.U0();
                analyticsListener.n0();
                return;
            }
        }
    }
}
