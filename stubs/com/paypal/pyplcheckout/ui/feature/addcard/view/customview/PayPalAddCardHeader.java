// Stand-in for PayPal's checkout SDK, which can't be had here: its add-card header. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardHeader {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalAddCardHeader owner, AddCardLoadingState value) {
        owner.last = value;
    }
}
