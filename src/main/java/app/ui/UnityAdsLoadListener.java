package app.ui;

import com.pritavan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MediaItem;

/**
 * Shows a rewarded ad once one has loaded, then continues to the episode that was tapped once the
 * ad is watched to the end. The type string picks which holder action runs after the ad.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final String type;
    public final MediaItem media;
    public final int episodeIndex;

    public UnityAdsLoadListener(int episodeIndex, MediaItem media, EpisodeAdapter.EpisodeViewHolder owner, String type) {
        this.owner = owner;
        this.type = type;
        this.media = media;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeAdapter adapter = owner.outer;
        UnityAds.show((BaseActivity) adapter.context, adapter.config.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Only a completed video goes on; a skipped one does not. Only the exact string
                // "serie" opens the episode; every other type, including an unknown one, fetches
                // the stream link instead. A null type throws here.
                if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    if (type.equals("serie")) {
                        owner.onEpisodeClick(media, episodeIndex);
                    } else {
                        owner.fetchStreamLink(media);
                    }
                }
            }

            // The failure and load-failure callbacks are empty, so an ad that cannot be shown
            // never reaches either episode action.
            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }

            @Override
            public final void onUnityAdsShowClick(String s) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
