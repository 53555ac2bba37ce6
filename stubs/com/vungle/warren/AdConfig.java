// Stand-in for the Vungle SDK, which can't be had here: the options of one play. The app sets
// none, so it holds none.
package com.vungle.warren;

public class AdConfig {
}
