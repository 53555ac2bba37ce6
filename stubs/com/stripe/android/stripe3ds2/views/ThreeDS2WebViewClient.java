// Stand-in for the Stripe SDK, which can't be had here: its 3-D Secure web client, whose form
// listener one of the first commit's merged listeners implements.
package com.stripe.android.stripe3ds2.views;

public final class ThreeDS2WebViewClient {
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
