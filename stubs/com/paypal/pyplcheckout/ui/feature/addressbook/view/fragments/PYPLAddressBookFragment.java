// Stand-in for PayPal's checkout SDK, which can't be had here: its address book screen. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PYPLAddressBookFragment {
    // What the last handler was handed.
    public Object last;

    public static void m(PYPLAddressBookFragment owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
