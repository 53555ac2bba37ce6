// Stand-in for PayPal's sign-in SDK, which can't be had here: its one-time-code screen. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

public class OtpLoginFragment {
    // What the last handler was handed.
    public Object last;

    public static void m(OtpLoginFragment owner, View view) {
        owner.last = view;
    }

    public static void o(OtpLoginFragment owner, View view) {
        owner.last = view;
    }

    public static void q(OtpLoginFragment owner, View view) {
        owner.last = view;
    }
}
