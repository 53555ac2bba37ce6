// Stand-in for the Stripe SDK, which can't be had here: its 3-D Secure screen. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.stripe.android.stripe3ds2.views;

import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

public class ChallengeActivity {
    // What the last handler was handed.
    public Object last;

    public static void q(ChallengeActivity owner, ChallengeResult value) {
        owner.last = value;
    }
}
