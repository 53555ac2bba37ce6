/*
 * Holds the state of ServicesSolutionImpl's suspended validatePurchase call: the purchase and
 * callback kept across the suspension, the value delivered on resumption and a state word. When
 * resumed, invokeSuspend stores the value, sets the resume flag and calls owner.a again with this
 * object as the continuation.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation subclass for the suspending validatePurchase call.
 */
@DebugMetadata(
        f = "ServicesSolutionImpl.kt",
        l = {47},
        m = "validatePurchase",
        c = "com.appodeal.ads.services.ServicesSolutionImpl")
public final class ValidatePurchaseContinuation extends ContinuationImpl {
    public final ServicesSolutionImpl owner;

    // Value or failure handed to invokeSuspend; it is stored before the call re-enters owner.a.
    public Object result;

    // Suspension label together with the resume flag set in invokeSuspend.
    public int state;

    public InAppPurchase purchase;

    public InAppPurchaseValidateCallback callback;

    public ValidatePurchaseContinuation(ServicesSolutionImpl solution, Continuation<? super ValidatePurchaseContinuation> cts) {
        super((Continuation) cts);
        this.owner = solution;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks the call as resumed so the suspend function continues from its saved state.
        this.state |= 0x80000000;
        // The first three arguments are null, so this continuation is the only data passed back in
        // on resumption.
        return owner.a(null, null, null, this);
    }
}
