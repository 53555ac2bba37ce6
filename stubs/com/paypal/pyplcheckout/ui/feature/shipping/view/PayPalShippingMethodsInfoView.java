// Stand-in for PayPal's checkout SDK, which can't be had here: its shipping methods. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

import java.util.List;

public class PayPalShippingMethodsInfoView {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalShippingMethodsInfoView owner, ShippingMethods value) {
        owner.last = value;
    }

    public static void b(PayPalShippingMethodsInfoView owner, List<?> value) {
        owner.last = value;
    }
}
