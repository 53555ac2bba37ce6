// Stand-in for PayPal's checkout SDK, which can't be had here: its cart details. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalExpandedCartDetails {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalExpandedCartDetails owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void b(PayPalExpandedCartDetails owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(PayPalExpandedCartDetails owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void f(PayPalExpandedCartDetails owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void i(PayPalExpandedCartDetails owner, ContingencyEventsModel value) {
        owner.last = value;
    }

    public static void j(PayPalExpandedCartDetails owner, Boolean value) {
        owner.last = value;
    }
}
