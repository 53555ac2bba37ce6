// Stand-in for PayPal's checkout SDK, which can't be had here: its header. The app never opens this
// part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalCompoundHeaderView {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalCompoundHeaderView owner, Boolean value) {
        owner.last = value;
    }
}
