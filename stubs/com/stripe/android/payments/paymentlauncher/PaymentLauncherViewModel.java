// Stand-in for the Stripe SDK, which can't be had here: its payment confirmation model. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.payments.PaymentFlowResult;

public class PaymentLauncherViewModel {
    // The last payment flow result handed back.
    public Object last;

    public void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
        last = result;
    }
}
