// Stand-in for PayPal's checkout SDK, which can't be had here: its currency conversion line. The
// app never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalCurrencyConversionView {
    // What the last handler was handed.
    public Object last;

    public static void b(PayPalCurrencyConversionView owner, Boolean value) {
        owner.last = value;
    }

    public static void c(PayPalCurrencyConversionView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void d(PayPalCurrencyConversionView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void e(PayPalCurrencyConversionView owner, Boolean value) {
        owner.last = value;
    }

    public static void f(PayPalCurrencyConversionView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void g(PayPalCurrencyConversionView owner, Boolean value) {
        owner.last = value;
    }

    public static void h(PayPalCurrencyConversionView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
