/*
 * Coroutine body that deletes the given event IDs from the list stored under "mds_events" in the
 * handler's preferences. It reads the stored list and removes the IDs. Only if that changed
 * something does it write the rest back under the same key. create copies the ID list reference
 * and the handler into a new instance.
 */
package com.appodeal.ads.services.sentry_analytics.mds;

import ek.j_2;

import java.util.List;

import kk.o_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yj.n_2;
import yj.u_2;

import zj.w_2;

@ek.e_2(c = "com.appodeal.ads.services.sentry_analytics.mds.MDSEventHandler$removeEvents$1", f = "MDSEventHandler.kt", l = {}, m = "invokeSuspend")
public final class RemoveEventsContinuation extends j_2 implements o_2 {
    public final List<String> $eventIds;
    public final MDSEventHandler this$0;

    public RemoveEventsContinuation(List<String> list, MDSEventHandler handler, Continuation<? super RemoveEventsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$eventIds = list;
        this.this$0 = handler;
    }

    @Override
    @NotNull
    public final Continuation<u_2> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<u_2>) (Continuation) new RemoveEventsContinuation(this.$eventIds, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveEventsContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dk.a_2 suspended = dk.a_2.COROUTINE_SUSPENDED;
        n_2.b(obj);
        // An empty ID list returns at once, without reading or writing preferences.
        if (!this.$eventIds.isEmpty()) {
            List storedEvents = MDSEventHandler.getStoredEvents(this.this$0, true);
            // removeAll returns true only if at least one entry was removed, and it drops every
            // occurrence of each ID. With stored [a, b, b, c] and IDs [b, x], the list becomes [a,
            // c] and is written. With IDs [x] only, nothing is written. The list returned by
            // getStoredEvents must be modifiable for this call.
            if (storedEvents.removeAll(this.$eventIds)) {
                // The stored value is rebuilt as one string from the remaining list with ":::"
                // passed as the separator argument, and commit writes it synchronously.
                MDSEventHandler.getPreferences(this.this$0).edit().putString("mds_events", w_2.L(storedEvents, ":::", null, null, null, 62)).commit();
            }
        }
        return u_2.a;
    }
}
