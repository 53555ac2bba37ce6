/*
 * Continuation state for the suspending invoke of MDSEventRequest. When a suspended call resumes,
 * invokeSuspend stores the delivered value, flags the label, and re-enters invoke with this
 * object. Whatever invoke then returns is passed back to the caller.
 */
package com.appodeal.ads.services.sentry_analytics.mds;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yj.m_2;

@ek.e_2(c = "com.appodeal.ads.services.sentry_analytics.mds.MDSEventRequest", f = "MDSEventRequest.kt", l = {35}, m = "invoke-0E7RQCE")
public final class MDSEventRequestContinuation extends ek.c_2 {
    // State-machine position read by invoke to decide where to continue.
    public int label;
    // Value delivered on resumption, kept here for invoke to read.
    public Object result;
    public final MDSEventRequest this$0;

    public MDSEventRequestContinuation(MDSEventRequest request, Continuation<? super MDSEventRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = request;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.invoke(null, null, this);
        // If invoke suspends again, the marker goes back unchanged so the caller stays suspended;
        // otherwise the outcome is wrapped in m_2.
        return outcome == dk.a_2.COROUTINE_SUSPENDED ? outcome : new m_2(outcome);
    }
}
