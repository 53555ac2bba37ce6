/*
 * A listener event holding a kind, a target and a flag. Kind 0 forwards the target and flag to
 * a_2.O, and any other kind passes them to AnalyticsListener.J with the target as its event time.
 */
package com.applovin.exoplayer2.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class i_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int c;
    /**
     * Unlike the sibling classes, e holds the target and d holds the flag.
     */
    public final Object e;
    public final boolean d;

    public i_2(final int kind, final Object target, final boolean flag) {
        this.c = kind;
        this.e = target;
        this.d = flag;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.O((b_2.a_2) this.e, this.d, (b_2) o);
                return;
            }
            default: {
                ((AnalyticsListener) o).J((AnalyticsListener.EventTime) this.e, this.d);
                return;
            }
        }
    }
}
