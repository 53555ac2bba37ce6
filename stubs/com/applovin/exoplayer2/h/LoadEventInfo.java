package com.applovin.exoplayer2.h;

/**
 * Stand-in for the load event info of the player copy bundled in the AppLovin SDK, which can't be
 * had here. The first commit only passes it along; j_2 is the same thing under its other name.
 */
public class LoadEventInfo {
}
