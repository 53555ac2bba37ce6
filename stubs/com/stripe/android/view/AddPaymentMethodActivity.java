// Stand-in for the Stripe SDK, which can't be had here: its add-payment-method screen. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.stripe.android.view;

public class AddPaymentMethodActivity {
    // What the last handler was handed.
    public Object last;

    /**
     * The callers hand a result of a type of their own (yj.m_2).
     */
    public static void o(AddPaymentMethodActivity owner, Object value) {
        owner.last = value;
    }
}
