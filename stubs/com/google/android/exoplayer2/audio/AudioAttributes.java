package com.google.android.exoplayer2.audio;

/**
 * Stand-in for the audio attributes of the ExoPlayer library, which can't be used here as it is.
 * The first commit only passes them along.
 */
public final class AudioAttributes {
}
