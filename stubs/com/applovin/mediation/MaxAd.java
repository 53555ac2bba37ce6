// Stand-in for the AppLovin MAX SDK, which can't be had here: one loaded ad, handed to the app's
// listeners.
package com.applovin.mediation;

public final class MaxAd {
    public MaxAd() {
    }
}
