// Stand-in for PayPal's checkout SDK, which can't be had here: its shipping line. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class ShippingView {
    // What the last handler was handed.
    public Object last;

    public static void a(ShippingView owner, Boolean value) {
        owner.last = value;
    }

    public static void b(ShippingView owner, ContingencyEventsModel value) {
        owner.last = value;
    }

    public static void g(ShippingView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void p(ShippingView owner, Boolean value) {
        owner.last = value;
    }

    public static void t(ShippingView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void v(ShippingView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void x(ShippingView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
