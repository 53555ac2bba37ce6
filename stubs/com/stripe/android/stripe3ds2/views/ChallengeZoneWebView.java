// Stand-in for the Stripe SDK, which can't be had here: its 3-D Secure web form. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.stripe.android.stripe3ds2.views;

public class ChallengeZoneWebView {
    // What the last handler was handed.
    public Object last;

    public static void a(ChallengeZoneWebView owner, String value) {
        owner.last = value;
    }
}
