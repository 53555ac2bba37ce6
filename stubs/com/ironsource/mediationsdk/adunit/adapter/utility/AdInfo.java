// Stand-in for the IronSource (LevelPlay) SDK, which can't be had here: what is known of the ad a
// LevelPlay callback is about. Nothing in the app reads it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
