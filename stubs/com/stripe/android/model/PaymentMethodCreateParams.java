// Stand-in for the Stripe SDK, which can't be had here: what a payment method is made from, as the
// card input widget hands it over.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public final String type;

    public PaymentMethodCreateParams(String type) {
        this.type = type;
    }
}
