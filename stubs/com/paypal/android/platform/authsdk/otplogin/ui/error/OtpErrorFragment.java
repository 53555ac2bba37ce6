// Stand-in for PayPal's sign-in SDK, which can't be had here: its one-time-code error screen. The
// app never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorFragment {
    // What the last handler was handed.
    public Object last;

    public static void n(OtpErrorFragment owner, OtpErrorViewModel.OtpErrorViewState value) {
        owner.last = value;
    }
}
