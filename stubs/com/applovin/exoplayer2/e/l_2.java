package com.applovin.exoplayer2.e;

/**
 * Stand-in for the extractors factory of the player copy bundled in the AppLovin SDK, which can't
 * be had here. Nothing is parsed here, so it has no members.
 */
public interface l_2 {
}
