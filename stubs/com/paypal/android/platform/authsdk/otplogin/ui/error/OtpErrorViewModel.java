// Stand-in for PayPal's sign-in SDK, which can't be had here: the one-time-code error screen model.
// The first commit only casts to it and passes it on.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public final class OtpErrorViewModel {
    public static final class OtpErrorViewState {
    }
}
