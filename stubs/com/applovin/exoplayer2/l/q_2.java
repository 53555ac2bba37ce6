package com.applovin.exoplayer2.l;

import android.util.Log;

/**
 * Stand-in for the log of the player copy bundled in the AppLovin SDK, which can't be had here.
 */
public final class q_2 {
    private q_2() {
    }

    // Logged as a warning.
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
