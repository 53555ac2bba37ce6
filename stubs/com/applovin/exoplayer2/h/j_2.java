package com.applovin.exoplayer2.h;

/**
 * Stand-in: the load event info of the AppLovin player copy under its one-letter name.
 */
public class j_2 extends LoadEventInfo {
}
