package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import ads.base.MaxAdAdapter;
import app.models.HomeResponse;

/**
 * AppLovin MAX's interstitial before the player's next episode: the episode at index plays once
 * the ad is gone, and the next ad loads.
 */
public final class AppLovinAdListener extends MaxAdAdapter {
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
}
