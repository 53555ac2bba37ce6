package com.google.android.exoplayer2.source;

/**
 * Stand-in for the media load data of the ExoPlayer library, which can't be used here as it is.
 * The first commit only passes it along.
 */
public final class MediaLoadData {
}
