// Stand-in for the Stripe SDK, which can't be had here. No card can be charged here, so creating a
// payment method from a card is never completed: the callback hears an error. Only a test may set
// testPaid, and then the card is taken and the callback gets a made-up payment method. Either
// answer comes on the main thread, after the call returns, as the real request's would.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public final class Stripe {
    // Set by tests only: the card is taken and a payment method is made.
    public static boolean testPaid;
    private static int created;

    public final Context context;
    public final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        boolean paid = testPaid && params != null;
        String id = paid ? "pm_test_" + (++created) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onSuccess(new PaymentMethod(id, params.type));
            } else {
                callback.onError(new Exception("The card was not charged: no payment can be completed here."));
            }
        });
    }
}
