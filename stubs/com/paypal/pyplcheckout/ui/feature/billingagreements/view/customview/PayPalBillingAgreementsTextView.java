// Stand-in for PayPal's checkout SDK, which can't be had here: its billing-agreement text. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalBillingAgreementsTextView {
    // What the last handler was handed.
    public Object last;

    public static void b(PayPalBillingAgreementsTextView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(PayPalBillingAgreementsTextView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void e(PayPalBillingAgreementsTextView owner, Boolean value) {
        owner.last = value;
    }
}
