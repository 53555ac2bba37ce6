// Stand-in for PayPal's checkout SDK, which can't be had here: its add-card screen. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;

public class PYPLAddCardFragment {
    // What the last handler was handed.
    public Object last;

    public static void n(PYPLAddCardFragment owner, AddCardAlertViewState value) {
        owner.last = value;
    }
}
