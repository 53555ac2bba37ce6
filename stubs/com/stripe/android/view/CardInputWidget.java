// Stand-in for the Stripe SDK, which can't be had here: its card entry widget, an empty row here
// that keeps the hint it is given. It hands over card parameters for the stand-in Stripe, which
// charges nothing.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    public String cardHint;

    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return new PaymentMethodCreateParams("card");
    }

    public void setCardHint(String cardHint) {
        this.cardHint = cardHint;
    }
}
