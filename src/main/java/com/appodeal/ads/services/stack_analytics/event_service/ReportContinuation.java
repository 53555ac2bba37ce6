/*
 * Single-argument coroutine body whose only step is to check the incoming result and finish. It
 * suspends nothing and changes no state. invoke builds the new instance directly, which has the
 * same effect as calling create.
 */
package com.appodeal.ads.services.stack_analytics.event_service;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import yj.n_2;
import yj.u_2;

@ek.e_2(c = "com.appodeal.ads.services.stack_analytics.event_service.EventWorker$report$1", f = "EventWorker.kt", l = {}, m = "invokeSuspend")
public final class ReportContinuation extends ek.j_2 implements Function1 {

    public ReportContinuation(Continuation<? super ReportContinuation> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<u_2> create(Continuation<?> continuation) {
        return (Continuation<u_2>) (Continuation) new ReportContinuation((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call gets a fresh instance, so one invocation cannot affect another.
        return new ReportContinuation(continuation).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = dk.a_2.COROUTINE_SUSPENDED;
        n_2.b(obj);
        return u_2.a;
    }
}
