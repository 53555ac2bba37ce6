// Stand-in for the Stripe SDK, which can't be had here: its payment launcher, whose result callback
// the first commit's merged result listener calls.
package com.stripe.android.payments.paymentlauncher;

public final class PaymentLauncher {
    public interface PaymentResultCallback {
        void onPaymentResult(PaymentResult result);
    }
}
