/*
 * Single-argument coroutine body that adds one captured AnalyticsEvent to the worker's event
 * store. create rebinds the same worker and event to a new continuation. invoke calls create and
 * then runs the body, which does its one add without suspending.
 */
package com.appodeal.ads.services.stack_analytics.event_service;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import yj.n_2;
import yj.u_2;

@ek.e_2(c = "com.appodeal.ads.services.stack_analytics.event_service.EventWorker$add$1", f = "EventWorker.kt", l = {}, m = "invokeSuspend")
public final class AddEventContinuation extends ek.j_2 implements Function1 {
    public final AnalyticsEvent $entity;
    public final EventWorker this$0;

    public AddEventContinuation(EventWorker eventWorker, AnalyticsEvent analyticsEvent, Continuation<? super AddEventContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = eventWorker;
        this.$entity = analyticsEvent;
    }

    @Override
    public final Continuation<u_2> create(Continuation<?> continuation) {
        return (Continuation<u_2>) (Continuation) new AddEventContinuation(this.this$0, this.$entity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((AddEventContinuation) (Object) create((Continuation) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = dk.a_2.COROUTINE_SUSPENDED;
        n_2.b(obj);
        // Adding an event twice stores it twice unless the event store itself checks for it.
        EventWorker.getEventStore(this.this$0).add(this.$entity);
        return u_2.a;
    }
}
