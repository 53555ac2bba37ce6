package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.models.HomeResponse;

/**
 * AdMob's interstitial before the player's next episode: shown once loaded, and the episode at
 * index plays once it is dismissed. A failed load plays it at once.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final HomeResponse season;
    public final int index;

    public AdmobInterstitialLoadCallback(EasyPlexMainPlayer player, HomeResponse season, int index) {
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                EasyPlexMainPlayer.playNextEpisode(player, season, index);
            }
        });
        ad.show(player);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        EasyPlexMainPlayer.playNextEpisode(player, season, index);
    }
}
