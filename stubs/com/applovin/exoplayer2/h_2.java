package com.applovin.exoplayer2;

/**
 * Stand-in for the time constants of the player copy bundled in the AppLovin SDK, which can't be
 * had here.
 */
public final class h_2 {
    // The unset time, kept as it is by every conversion.
    public static final long TIME_UNSET = -9223372036854775807L;

    private h_2() {
    }

    // Microseconds to milliseconds, truncated: 2,999 gives 2.
    public static long a(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
