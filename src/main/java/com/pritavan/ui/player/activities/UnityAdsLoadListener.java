package com.pritavan.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.models.HomeResponse;

/**
 * Unity's video before the player's next episode: shown once loaded, and the episode at index
 * plays when the video is over. A failed load or show plays nothing.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final HomeResponse season;
    public final int index;

    public UnityAdsLoadListener(EasyPlexMainPlayer player, HomeResponse season, int index) {
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        EasyPlexMainPlayer.playNextEpisode(player, season, index);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
