package com.applovin.exoplayer2.l;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the thread helpers of the player copy bundled in the AppLovin SDK, which can't be
 * had here.
 */
public final class ai_2 {
    private ai_2() {
    }

    // Runs at once when already on the handler's thread, otherwise posts to it. A dead handler
    // drops the runnable, and false is returned.
    public static boolean a(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
