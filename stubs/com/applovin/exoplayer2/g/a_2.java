package com.applovin.exoplayer2.g;

/**
 * Stand-in for the stream metadata of the player copy bundled in the AppLovin SDK, which can't be
 * had here. The first commit only passes it along.
 */
public final class a_2 {
}
