package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.models.HomeResponse;

/**
 * AppLovin MAX's interstitial before the player's next episode: the episode at index plays once
 * the ad is gone, and the next ad loads.
 */
public final class AppLovinAdListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final HomeResponse season;
    public final int index;

    public AppLovinAdListener(EasyPlexMainPlayer player, HomeResponse season, int index) {
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        EasyPlexMainPlayer.playNextEpisode(player, season, index);
        player.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
