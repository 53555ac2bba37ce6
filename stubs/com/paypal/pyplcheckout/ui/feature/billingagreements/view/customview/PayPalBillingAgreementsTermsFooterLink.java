// Stand-in for PayPal's checkout SDK, which can't be had here: its billing-agreement terms link.
// The app never opens this part of the SDK; the first commit's merged listeners only reach the
// handlers below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

public class PayPalBillingAgreementsTermsFooterLink {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalBillingAgreementsTermsFooterLink owner, BaTermsFooterState value) {
        owner.last = value;
    }
}
