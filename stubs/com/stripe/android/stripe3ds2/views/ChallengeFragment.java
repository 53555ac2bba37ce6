// Stand-in for the Stripe SDK, which can't be had here: its 3-D Secure challenge. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.stripe.android.stripe3ds2.views;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;

public class ChallengeFragment {
    // What the last handler was handed.
    public Object last;

    public static void m(ChallengeFragment owner, ChallengeRequestResult value) {
        owner.last = value;
    }

    public static void o(ChallengeFragment owner, String value) {
        owner.last = value;
    }

    /**
     * A challenge image arrived: it is shown in the view it was meant for.
     */
    public static void q(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
