// Stand-in for the Stripe SDK, which can't be had here: its bank list. The app never opens this
// part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.stripe.android.view;

import com.stripe.android.model.BankStatuses;

public class AddPaymentMethodFpxView {
    // What the last handler was handed.
    public Object last;

    public static void a(AddPaymentMethodFpxView owner, BankStatuses value) {
        owner.last = value;
    }
}
