// Stand-in for the Appnext SDK, which can't be had here: its start-up call.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private Appnext() {
    }

    /**
     * With no ad server there is nothing to set up; the ads load without it.
     */
    public static void init(Context context) {
    }
}
