// Stand-in for PayPal's checkout SDK, which can't be had here: its address search. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;

public class PayPalNewShippingAddressSearchView {
    // What the last handler was handed.
    public Object last;

    public static void c(PayPalNewShippingAddressSearchView owner, AddressAutoCompletePlaceIdResponse value) {
        owner.last = value;
    }

    /**
     * The callers hand a search state of a type of their own (yj.AddressSearchState).
     */
    public static void d(PayPalNewShippingAddressSearchView owner, Object value) {
        owner.last = value;
    }
}
