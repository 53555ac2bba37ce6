// Stand-in for the Stripe SDK, which can't be had here: its payment methods screen. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.stripe.android.view;

public class PaymentMethodsActivity {
    // What the last handler was handed.
    public Object last;

    public static void o(PaymentMethodsActivity owner, String value) {
        owner.last = value;
    }
}
