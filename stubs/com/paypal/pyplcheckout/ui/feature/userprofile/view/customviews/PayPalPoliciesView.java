// Stand-in for PayPal's checkout SDK, which can't be had here: its policies line. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalPoliciesView {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalPoliciesView owner, UserState value) {
        owner.last = value;
    }
}
