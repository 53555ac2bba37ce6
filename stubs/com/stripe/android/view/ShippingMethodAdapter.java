// Stand-in for the Stripe SDK, which can't be had here: its shipping method list. The app never
// shows it; one of the first commit's merged click listeners reaches the row click below, which
// keeps the row that was clicked.
package com.stripe.android.view;

import android.view.View;

public class ShippingMethodAdapter {
    // The row clicked last.
    public ShippingMethodViewHolder last;

    public static final class ShippingMethodViewHolder {
    }

    public static void c(ShippingMethodAdapter owner, ShippingMethodViewHolder holder, View view) {
        owner.last = holder;
    }
}
