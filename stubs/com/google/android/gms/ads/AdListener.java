// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here: the listener an
// AdLoader reports a failed load to. Loads don't fail here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
