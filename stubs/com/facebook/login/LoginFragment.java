// Stand-in for the Facebook SDK, which can't be had here: its login screen. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.facebook.login;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class LoginFragment {
    // What the last handler was handed.
    public Object last;

    public static void m(LoginFragment owner, LoginClient.Result value) {
        owner.last = value;
    }
}
