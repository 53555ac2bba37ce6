// Stand-in for PayPal's sign-in SDK, which can't be had here: the result a sign-in web step posts.
// The first commit only casts to it and passes it on.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public final class Result {
}
