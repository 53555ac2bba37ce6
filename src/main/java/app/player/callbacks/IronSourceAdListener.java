/*
 * Carries one next-episode step through IronSource's interstitial. Once the ad is ready it is
 * shown at the placement named in the settings, and closing it calls playNextEpisode with the
 * stored player, season and index. The other events are left empty, so a failed load or show does
 * not play the episode from here.
 */
package app.player.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.models.HomeResponse;

/**
 * IronSource's interstitial before the player's next episode: shown once ready, and the episode
 * at index plays once it is closed.
 */
public final class IronSourceAdListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final HomeResponse season;
    public final int index;

    public IronSourceAdListener(EasyPlexMainPlayer player, HomeResponse season, int index) {
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdClosed() {
        EasyPlexMainPlayer.playNextEpisode(player, season, index);
    }

    /**
     * Left empty: after a failed load, no callback in this class runs playNextEpisode.
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
