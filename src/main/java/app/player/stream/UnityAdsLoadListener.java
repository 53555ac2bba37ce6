/*
 * Implements the Unity Ads load listener with empty callbacks, so both a finished load and a
 * failed load are ignored and nothing about either is recorded.
 */
package app.player.stream;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener
implements IUnityAdsLoadListener {
    public UnityAdsLoadListener() {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
    }
}
