// Stand-in for the Stripe SDK, which can't be had here: the result of a payment flow. The first
// commit only casts to it and passes it on.
package com.stripe.android.payments;

public final class PaymentFlowResult {
    public static final class Unvalidated {
    }
}
