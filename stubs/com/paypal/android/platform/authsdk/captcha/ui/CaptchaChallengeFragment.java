// Stand-in for PayPal's sign-in SDK, which can't be had here: its captcha screen. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.android.platform.authsdk.captcha.ui;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class CaptchaChallengeFragment {
    // What the last handler was handed.
    public Object last;

    public static void p(CaptchaChallengeFragment owner, Result value) {
        owner.last = value;
    }
}
