// Stand-in for a task queued inside the Appodeal SDK, which can't be had here. Only the SDK makes
// one, and it isn't here, so running it does nothing.
package com.appodeal.ads.utils;

public final class p_2 {
    public static final class a_2 {
        public static void a(a_2 task) {
        }
    }
}
