// Stand-in for the Stripe SDK, which can't be had here: the payment session model. The first commit
// only casts to it and passes it on.
package com.stripe.android;

public final class PaymentSessionViewModel {
    public static final class FetchCustomerResult {
    }
}
