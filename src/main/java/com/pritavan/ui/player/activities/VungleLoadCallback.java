package com.pritavan.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.models.HomeResponse;

/**
 * Vungle's video before the player's next episode: played once loaded, and the episode at index
 * plays when it ends. A failed load plays nothing.
 */
public final class VungleLoadCallback implements LoadAdCallback, PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final HomeResponse season;
    public final int index;

    public VungleLoadCallback(EasyPlexMainPlayer player, HomeResponse season, int index) {
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        EasyPlexMainPlayer.playNextEpisode(player, season, index);
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }
}
