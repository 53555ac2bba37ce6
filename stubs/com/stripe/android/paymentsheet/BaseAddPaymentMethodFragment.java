// Stand-in for the Stripe SDK, which can't be had here: its add-payment-method screen. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.stripe.android.paymentsheet;

public class BaseAddPaymentMethodFragment {
    // What the last handler was handed.
    public Object last;

    public static void m(BaseAddPaymentMethodFragment owner, Boolean value) {
        owner.last = value;
    }
}
