// Stand-in for PayPal's checkout SDK, which can't be had here: its helpers. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

public class PYPLCheckoutUtils {
    // What the last tracked click reported.
    public Object last;

    public static void f(PEnums.EventCode code, PYPLCheckoutUtils utils, View view) {
        utils.last = code;
    }
}
