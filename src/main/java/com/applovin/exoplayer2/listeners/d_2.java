/*
 * Holds two captured objects and a long. As a listener event, it forwards all three to a_2.z; as
 * an Uploader critical section, it schedules the next call for a transport context, returning null
 * because the section has no result.
 */
package com.applovin.exoplayer2.listeners;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class d_2 implements com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection {

    public final Object d;
    public final Object e;
    public final long c;

    public d_2(final Object target, final long value, final Object arg) {
        this.d = target;
        this.e = arg;
        this.c = value;
    }

    @Override
    public final void invoke(final Object o) {
        a_2.z((b_2.a_2) this.d, this.e, this.c, (b_2) o);
    }

    @Override
    public final Object l() {
        final Uploader uploader = (Uploader) this.d;
        final TransportContext transportContext = (TransportContext) this.e;
        // The next call time is the uploader clock plus c; for example, a clock reading of 1000
        // and a c of 500 give R0(1500, context).
        final long nextCallTime = uploader.g.getTime() + this.c;
        uploader.c.R0(nextCallTime, transportContext);
        return null;
    }
}
