// Stand-in for PayPal's checkout SDK, which can't be had here: its checkout screen. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.activities;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;

public class PYPLHomeActivity {
    // What the last handler was handed.
    public Object last;

    public static void n(PYPLHomeActivity owner, CancelViewModel.State value) {
        owner.last = value;
    }

    public static void p(PYPLHomeActivity owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void q(PYPLHomeActivity owner, Boolean value) {
        owner.last = value;
    }
}
