// Stand-in for the Stripe SDK, which can't be had here: its sheet screens. The app never opens this
// part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.stripe.android.paymentsheet.ui;

public class BaseSheetActivity {
    // What the last handler was handed.
    public Object last;

    public static void u(BaseSheetActivity owner, Boolean value) {
        owner.last = value;
    }
}
