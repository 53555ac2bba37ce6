// Stand-in for the Stripe SDK, which can't be had here: its Google Pay screen. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.stripe.android.googlepaylauncher;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class GooglePayPaymentMethodLauncherActivity {
    // What the last handler was handed.
    public Object last;

    public static void n(GooglePayPaymentMethodLauncherActivity owner, GooglePayPaymentMethodLauncher.Result value) {
        owner.last = value;
    }
}
