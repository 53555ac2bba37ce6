package com.google.android.exoplayer2.source;

/**
 * Stand-in for the track group of the ExoPlayer library, which can't be used here as it is. a is
 * the number of tracks in the group.
 */
public final class TrackGroup {
    public final int a;

    public TrackGroup(int length) {
        this.a = length;
    }
}
