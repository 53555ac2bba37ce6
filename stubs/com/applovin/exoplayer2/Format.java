package com.applovin.exoplayer2;

/**
 * Stand-in for the media format of the player copy bundled in the AppLovin SDK, which can't be had
 * here. The first commit only passes it along.
 */
public final class Format {
}
