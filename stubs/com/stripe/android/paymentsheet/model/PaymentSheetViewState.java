// Stand-in for the Stripe SDK, which can't be had here: a state of the payment sheet. The first
// commit only casts to it and passes it on.
package com.stripe.android.paymentsheet.model;

public final class PaymentSheetViewState {
}
