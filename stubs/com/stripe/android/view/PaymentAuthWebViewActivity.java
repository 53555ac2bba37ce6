// Stand-in for the Stripe SDK, which can't be had here: its payment web screen. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.stripe.android.view;

public class PaymentAuthWebViewActivity {
    // What the last handler was handed.
    public Object last;

    public static void n(PaymentAuthWebViewActivity owner, Boolean value) {
        owner.last = value;
    }
}
