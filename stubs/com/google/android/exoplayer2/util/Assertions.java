package com.google.android.exoplayer2.util;

/**
 * Stand-in for the assertions of the ExoPlayer library, which can't be used here as it is.
 */
public final class Assertions {
    private Assertions() {
    }

    // Throws IllegalArgumentException when the condition does not hold.
    public static void a(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
