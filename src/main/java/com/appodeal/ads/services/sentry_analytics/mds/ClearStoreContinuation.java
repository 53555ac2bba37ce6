/*
 * Coroutine body that logs "clear store" and deletes the stored MDS event list from the handler's
 * preferences. create builds a new instance bound to the same handler. invoke calls create and
 * then runs invokeSuspend, which finishes in one pass and never returns the suspension marker.
 * Other events kept in those preferences are untouched, because only the "mds_events" key is
 * removed.
 */
package com.appodeal.ads.services.sentry_analytics.mds;

import ek.j_2;

import kk.o_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yj.n_2;
import yj.u_2;

@ek.e_2(c = "com.appodeal.ads.services.sentry_analytics.mds.MDSEventHandler$clearStore$1", f = "MDSEventHandler.kt", l = {}, m = "invokeSuspend")
public final class ClearStoreContinuation extends j_2 implements o_2 {
    public final MDSEventHandler this$0;

    public ClearStoreContinuation(MDSEventHandler handler, Continuation<? super ClearStoreContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = handler;
    }

    @Override
    @NotNull
    public final Continuation<u_2> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each run gets its own instance, so no state carries over from one run to the next, and
        // the handler is the only thing shared.
        return (Continuation<u_2>) (Continuation) new ClearStoreContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStoreContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dk.a_2 suspended = dk.a_2.COROUTINE_SUSPENDED;
        n_2.b(obj);
        MDSEventHandler.log(this.this$0, "clear store");
        // commit writes synchronously, so the key is gone from disk by the time this block
        // returns.
        MDSEventHandler.getPreferences(this.this$0).edit().remove("mds_events").commit();
        return u_2.a;
    }
}
