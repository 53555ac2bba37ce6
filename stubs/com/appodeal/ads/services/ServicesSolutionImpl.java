// Stand-in for the Appodeal SDK, which can't be had here: its services module, which hands an in-app
// purchase to each connected analytics service for validation. No service is connected in this
// stand-in, so a validation ends with no results; a is the suspending validatePurchase.
package com.appodeal.ads.services;

import android.content.Context;

import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;
import com.appodeal.ads.modules.common.internal.service.InAppPurchaseValidationResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ServicesSolutionImpl {
    // The services that can validate a purchase; each answers with its result.
    public interface Validator {
        InAppPurchaseValidationResult validate(Context context, InAppPurchase purchase);
    }

    public final List<Validator> validators = new ArrayList<>();

    public final Object a(Context context, InAppPurchase purchase, InAppPurchaseValidateCallback callback, Continuation<?> continuation) {
        if (continuation instanceof ValidatePurchaseContinuation
                && (((ValidatePurchaseContinuation) continuation).state & 0x80000000) != 0) {
            // Resumed: the results were delivered to the continuation.
            ValidatePurchaseContinuation resumed = (ValidatePurchaseContinuation) continuation;
            resumed.state &= 0x7fffffff;
            return resumed.result;
        }
        List<InAppPurchaseValidationResult> results = new ArrayList<>();
        for (Validator validator : validators) {
            results.add(validator.validate(context, purchase));
        }
        return results;
    }
}
