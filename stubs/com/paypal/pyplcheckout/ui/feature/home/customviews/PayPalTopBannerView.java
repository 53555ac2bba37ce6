// Stand-in for PayPal's checkout SDK, which can't be had here: its top banner. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalTopBannerView {
    // What the last handler was handed.
    public Object last;

    public static void b(PayPalTopBannerView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(PayPalTopBannerView owner, Boolean value) {
        owner.last = value;
    }

    public static void f(PayPalTopBannerView owner, Boolean value) {
        owner.last = value;
    }
}
