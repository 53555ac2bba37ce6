package com.applovin.exoplayer2;

/**
 * Stand-in for the playback parameters of the player copy bundled in the AppLovin SDK, which can't
 * be had here. The first commit only passes them along.
 */
public final class ac_2 {
}
