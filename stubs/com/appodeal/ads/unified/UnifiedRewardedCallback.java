// Stand-in for the Appodeal SDK, which can't be had here: how a network adapter tells Appodeal its
// rewarded ad was watched to the end.
package com.appodeal.ads.unified;

public interface UnifiedRewardedCallback {
    void onAdFinished();
}
