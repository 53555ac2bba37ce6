// Stand-in for the Stripe SDK, which can't be had here: its payment confirmation screen. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.stripe.android.payments.paymentlauncher;

public class PaymentLauncherConfirmationActivity {
    // What the last handler was handed.
    public Object last;

    public static void n(PaymentLauncherConfirmationActivity owner, PaymentResult value) {
        owner.last = value;
    }
}
