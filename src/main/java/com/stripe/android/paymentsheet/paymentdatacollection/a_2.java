package com.stripe.android.paymentsheet.paymentdatacollection;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it does.
 * Kind 4: the answer to a live channel's report, handled as the viewmodels package's a_2 does.
 */
public final class a_2 extends com.stripe.android.paymentsheet.viewmodels.a_2 {
    public a_2(int kind, Object target, Object value) {
        super(kind, target, value, 4);
    }
}
