// Stand-in for PayPal's checkout SDK, which can't be had here: its country picker. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

public class PayPalCountryPickerBody {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalCountryPickerBody owner, String value) {
        owner.last = value;
    }
}
