// Stand-in for PayPal's checkout SDK, which can't be had here: its checkout body. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalHomeBodyContainer {
    // What the last handler was handed.
    public Object last;

    public static void d(PayPalHomeBodyContainer owner, Boolean value) {
        owner.last = value;
    }
}
