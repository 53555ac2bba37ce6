// Stand-in for PayPal's checkout SDK, which can't be had here: its address recommendation screen.
// The app never opens this part of the SDK; the first commit's merged listeners only reach the
// handlers below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;

public class PYPLAddressRecommendationFragment {
    // What the last handler was handed.
    public Object last;

    public static void o(PYPLAddressRecommendationFragment owner, View view) {
        owner.last = view;
    }
}
