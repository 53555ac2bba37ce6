// Stand-in for PayPal's checkout SDK, which can't be had here: its balance model. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class AvailableBalanceViewModel {
    // What the last handler was handed.
    public Object last;

    public static void c(AvailableBalanceViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void f(AvailableBalanceViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void g(AvailableBalanceViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void h(AvailableBalanceViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
