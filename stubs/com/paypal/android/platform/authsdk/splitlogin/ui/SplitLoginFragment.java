// Stand-in for PayPal's sign-in SDK, which can't be had here: its split login screen. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;

public class SplitLoginFragment {
    // What the last handler was handed.
    public Object last;

    public static void n(SplitLoginFragment owner, View view) {
        owner.last = view;
    }

    public static void o(SplitLoginFragment owner, View view) {
        owner.last = view;
    }
}
