package com.applovin.exoplayer2.c;

/**
 * Stand-in for the decoder counters of the player copy bundled in the AppLovin SDK, which can't be
 * had here. The first commit only passes them along.
 */
public final class e_2 {
}
