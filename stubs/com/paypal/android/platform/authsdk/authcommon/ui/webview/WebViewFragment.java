// Stand-in for PayPal's sign-in SDK, which can't be had here: its web step. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment {
    // What the last handler was handed.
    public Object last;

    public static void m(WebViewFragment owner, Boolean value) {
        owner.last = value;
    }

    public static void n(WebViewFragment owner, Boolean value) {
        owner.last = value;
    }
}
