package com.applovin.exoplayer2.i;

/**
 * Stand-in for the subtitle output buffer of the player copy bundled in the AppLovin SDK, which
 * can't be had here.
 */
public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
