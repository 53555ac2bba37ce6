// Stand-in for the Stripe SDK, which can't be had here: a payment method the stand-in Stripe made
// (only ever when a test set it to paid).
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;
    public final String type;

    public PaymentMethod(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
