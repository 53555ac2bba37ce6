package com.google.android.exoplayer2;

/**
 * Stand-in for the playback parameters of the ExoPlayer library, which can't be used here as it
 * is: the first commit reads the pitch as d. c is the speed, 1 being normal.
 */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float c;
    public final float d;

    public PlaybackParameters(float speed, float pitch) {
        if (speed <= 0 || pitch <= 0) {
            throw new IllegalArgumentException();
        }
        this.c = speed;
        this.d = pitch;
    }
}
