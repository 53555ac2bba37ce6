// Stand-in for the Stripe SDK, which can't be had here: its payment flow controller. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.paymentsheet.PaymentOptionResult;

public class DefaultFlowController {
    // The last payment option result handed back.
    public PaymentOptionResult last;

    public void onPaymentOptionResult$paymentsheet_release(PaymentOptionResult result) {
        last = result;
    }
}
