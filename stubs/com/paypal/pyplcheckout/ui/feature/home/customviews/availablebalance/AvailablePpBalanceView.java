// Stand-in for PayPal's checkout SDK, which can't be had here: its balance line. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailablePpBalanceView {
    // What the last handler was handed.
    public Object last;

    public static void b(AvailablePpBalanceView owner, Boolean value) {
        owner.last = value;
    }

    public static void c(AvailablePpBalanceView owner, Boolean value) {
        owner.last = value;
    }

    public static void k(AvailablePpBalanceView owner, AvailableBalanceState value) {
        owner.last = value;
    }
}
