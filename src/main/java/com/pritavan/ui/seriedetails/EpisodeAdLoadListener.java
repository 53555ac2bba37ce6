package com.pritavan.ui.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MediaItem;

/**
 * Shows the Unity ad as soon as it loads and starts the episode once the ad is watched to the end.
 */
public final class EpisodeAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem episode;

    public EpisodeAdLoadListener(EpisodeDetailsActivity activity, MediaItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        UnityAds.show(this.activity, this.activity.appSettings.getSettings().getUnityAdUnitId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The episode starts only on a completed video, so a skipped ad does not play it.
                if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) activity.playEpisode(episode);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }

    /**
     * On a load or show failure this listener does nothing, so the episode is not started from
     * here.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
