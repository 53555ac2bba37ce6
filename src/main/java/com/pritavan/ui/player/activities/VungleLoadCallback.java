package com.pritavan.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;

import ads.base.VunglePlayAdapter;
import app.models.HomeResponse;

/**
 * Vungle's video before the player's next episode: played once loaded, and the episode at index
 * plays when it ends. A failed load plays nothing.
 */
public final class VungleLoadCallback extends VunglePlayAdapter implements LoadAdCallback {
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
}
