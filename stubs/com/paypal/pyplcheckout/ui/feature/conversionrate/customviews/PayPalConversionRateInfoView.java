// Stand-in for PayPal's checkout SDK, which can't be had here: its conversion rate line. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView {
    // What the last handler was handed.
    public Object last;

    public static void b(PayPalConversionRateInfoView owner, String value) {
        owner.last = value;
    }

    public static void d(PayPalConversionRateInfoView owner, String value) {
        owner.last = value;
    }

    public static void f(PayPalConversionRateInfoView owner, String value) {
        owner.last = value;
    }
}
