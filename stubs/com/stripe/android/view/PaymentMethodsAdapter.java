// Stand-in for the Stripe SDK, which can't be had here: its payment methods list. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.stripe.android.view;

import android.view.View;

public class PaymentMethodsAdapter {
    // What the last handler was handed.
    public Object last;

    public static void d(PaymentMethodsAdapter owner, View view) {
        owner.last = view;
    }
}
