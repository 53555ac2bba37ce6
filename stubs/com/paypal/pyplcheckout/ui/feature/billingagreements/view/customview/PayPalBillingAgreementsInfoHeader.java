// Stand-in for PayPal's checkout SDK, which can't be had here: its billing-agreement header. The
// app never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;

public class PayPalBillingAgreementsInfoHeader {
    // What the last handler was handed.
    public Object last;

    public static void c(PayPalBillingAgreementsInfoHeader owner, ContingencyEventsModel value) {
        owner.last = value;
    }

    public static void e(PayPalBillingAgreementsInfoHeader owner, BaInfoHeaderState value) {
        owner.last = value;
    }
}
