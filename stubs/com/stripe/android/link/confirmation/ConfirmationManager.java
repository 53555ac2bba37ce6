// Stand-in for the Stripe SDK, which can't be had here: its Link confirmation. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.stripe.android.link.confirmation;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class ConfirmationManager {
    // What the last handler was handed.
    public Object last;

    public static void a(ConfirmationManager owner, PaymentResult value) {
        owner.last = value;
    }
}
