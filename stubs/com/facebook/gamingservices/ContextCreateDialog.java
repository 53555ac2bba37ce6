// Stand-in for the Facebook SDK, which can't be had here: a gaming context dialog. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextCreateDialog {
    // What the last handler was handed.
    public Object last;

    public static void b(ContextCreateDialog owner, GraphResponse value) {
        owner.last = value;
    }
}
