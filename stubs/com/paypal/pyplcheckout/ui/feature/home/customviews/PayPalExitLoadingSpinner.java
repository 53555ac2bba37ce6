// Stand-in for PayPal's checkout SDK, which can't be had here: its exit spinner. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalExitLoadingSpinner {
    // What the last handler was handed.
    public Object last;

    public static void b(PayPalExitLoadingSpinner owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(PayPalExitLoadingSpinner owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
