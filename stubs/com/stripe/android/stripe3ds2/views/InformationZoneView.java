// Stand-in for the Stripe SDK, which can't be had here: its 3-D Secure information line. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class InformationZoneView {
    // What the last handler was handed.
    public Object last;

    public static void b(InformationZoneView owner, View view) {
        owner.last = view;
    }
}
