// Stand-in for PayPal's checkout SDK, which can't be had here: a link text. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class LinkTextView {
    // What the last handler was handed.
    public Object last;

    public static void c(LinkTextView owner, View view) {
        owner.last = view;
    }
}
