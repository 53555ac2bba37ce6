package com.applovin.exoplayer2.l;

/**
 * Stand-in for the argument checks of the player copy bundled in the AppLovin SDK, which can't be
 * had here.
 */
public final class a_2 {
    private a_2() {
    }

    // Hands the value back, or throws NullPointerException when it is null.
    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
