// Stand-in for the Stripe SDK, which can't be had here: a payment session. The app never opens this
// part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.stripe.android;

public class PaymentSession {
    // What the last handler was handed.
    public Object last;

    public static void b(PaymentSession owner, PaymentSessionViewModel.FetchCustomerResult value) {
        owner.last = value;
    }
}
