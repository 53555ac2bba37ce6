// Stand-in for PayPal's checkout SDK, which can't be had here: its new address review. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;

public class PayPalNewShippingAddressReviewView {
    // What the last handler was handed.
    public Object last;

    public static void g(PayPalNewShippingAddressReviewView owner, AddressFieldLabels value) {
        owner.last = value;
    }
}
