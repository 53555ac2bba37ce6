// Stand-in for PayPal's checkout SDK, which can't be had here: its checkout home. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

public class HomeFragment {
    // What the last handler was handed.
    public Object last;

    public static void m(HomeFragment owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void o(HomeFragment owner, Boolean value) {
        owner.last = value;
    }

    public static void p(HomeFragment owner, ThreeDSTopBanner value) {
        owner.last = value;
    }

    public static void q(HomeFragment owner, AddCardAlertViewState value) {
        owner.last = value;
    }
}
