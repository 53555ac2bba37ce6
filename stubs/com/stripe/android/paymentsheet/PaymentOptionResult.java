// Stand-in for the Stripe SDK, which can't be had here: the result of the payment option screen.
// The first commit only casts to it and passes it on.
package com.stripe.android.paymentsheet;

public final class PaymentOptionResult {
}
