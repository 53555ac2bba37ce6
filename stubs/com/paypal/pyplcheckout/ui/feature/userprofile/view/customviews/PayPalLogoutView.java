// Stand-in for PayPal's checkout SDK, which can't be had here: its log-out line. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalLogoutView {
    // What the last handler was handed.
    public Object last;

    // How many times the handlers without a value have run.
    public int runs;

    public static void a(PayPalLogoutView owner) {
        owner.runs++;
    }

    public static void c(PayPalLogoutView owner, DialogMaker value) {
        owner.last = value;
    }
}
