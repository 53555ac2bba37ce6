// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here: the error of a failed
// load. Loads don't fail here, so none is made yet.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
