// Stand-in for PayPal's checkout SDK, which can't be had here: its crypto conversion line. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalCryptoCurrencyConversionView {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalCryptoCurrencyConversionView owner, View view) {
        owner.last = view;
    }

    public static void b(PayPalCryptoCurrencyConversionView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(PayPalCryptoCurrencyConversionView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void d(PayPalCryptoCurrencyConversionView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void e(PayPalCryptoCurrencyConversionView owner, Boolean value) {
        owner.last = value;
    }
}
