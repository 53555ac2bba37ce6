// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here: what a full-screen ad
// tells the app while it is shown. Every method may be left out by the app.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
