// Stand-in for PayPal's checkout SDK, which can't be had here: its billing-agreement toggle. The
// app never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;

public class PayPalBillingAgreementsToggle {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalBillingAgreementsToggle owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void b(PayPalBillingAgreementsToggle owner, Boolean value) {
        owner.last = value;
    }

    public static void e(PayPalBillingAgreementsToggle owner, BaToggleState value) {
        owner.last = value;
    }
}
