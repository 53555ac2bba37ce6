// Stand-in for PayPal's checkout SDK, which can't be had here: its new address review screen. The
// app never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PYPLNewShippingAddressReviewFragment {
    // What the last handler was handed.
    public Object last;

    public static void o(PYPLNewShippingAddressReviewFragment owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void p(PYPLNewShippingAddressReviewFragment owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
