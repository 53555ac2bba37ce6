// Stand-in for the Appodeal SDK, which can't be had here: how a network adapter tells Appodeal its
// native ad has loaded.
package com.appodeal.ads.unified;

public interface UnifiedNativeCallback {
    void onAdLoaded();
}
