// Stand-in for PayPal's checkout SDK, which can't be had here: its address book. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import java.util.List;

public class PayPalAddressBookInfoView {
    // What the last handler was handed.
    public Object last;

    public static void a(PayPalAddressBookInfoView owner, DialogMaker value) {
        owner.last = value;
    }

    public static void b(PayPalAddressBookInfoView owner, DialogMaker value) {
        owner.last = value;
    }

    public static void f(PayPalAddressBookInfoView owner, ShippingAddress value) {
        owner.last = value;
    }

    public static void g(PayPalAddressBookInfoView owner, List<?> value) {
        owner.last = value;
    }
}
