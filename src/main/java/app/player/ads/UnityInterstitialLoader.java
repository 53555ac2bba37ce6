/*
 * Loads a Unity ad for a live TV item and, once it loads, shows it over the player activity using
 * the placement from the owner's settings. An anonymous show listener starts playback of the
 * stored item when showing completes. Load and show failures do nothing, so the item is not played
 * on those paths.
 */
package app.player.ads;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MediaItem;

public final class UnityInterstitialLoader implements IUnityAdsLoadListener {
    public final MediaItem callback;
    public final LiveTvListAdapter owner;

    public UnityInterstitialLoader(LiveTvListAdapter owner, MediaItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        LiveTvListAdapter liveTvListAdapter = this.owner;
        // The context must be the player activity for the cast to work. The placement ID is reread
        // from settings on each load rather than taken from the placementId argument.
        UnityAds.show((EasyPlexMainPlayer) liveTvListAdapter.context, liveTvListAdapter.settings.getConfig().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so skipped and finished ads both start
                // playback.
                UnityInterstitialLoader unityInterstitialLoader = UnityInterstitialLoader.this;
                LiveTvListAdapter.startPlayback(unityInterstitialLoader.owner, unityInterstitialLoader.callback);
            }
        });
    }
}
