// Stand-in for PayPal's checkout SDK, which can't be had here: its billing-agreement terms header.
// The app never opens this part of the SDK; the first commit's merged listeners only reach the
// handlers below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

public class PayPalBillingAgreementsTermsHeaderView {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalBillingAgreementsTermsHeaderView owner, View view) {
        owner.last = view;
    }
}
