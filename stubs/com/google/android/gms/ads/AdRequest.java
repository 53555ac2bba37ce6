// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here: a request carries
// nothing, since ads load without a network.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
