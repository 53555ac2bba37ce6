package com.google.android.exoplayer2;

/**
 * Stand-in for the constants of the ExoPlayer library, which can't be used here as it is: the
 * first commit calls it by renamed members. Times are in milliseconds.
 */
public final class C {
    // A time that is not known, such as the length of a stream nobody has read.
    public static final long TIME_UNSET = -9223372036854775807L;

    private C() {
    }
}
