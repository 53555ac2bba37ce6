package com.google.android.exoplayer2.util;

/**
 * Stand-in for the log of the ExoPlayer library, which can't be used here as it is: the first
 * commit calls it by its renamed members. f is info, g a warning, c an error.
 */
public final class Log {
    private Log() {
    }

    public static void f(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void g(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void c(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
