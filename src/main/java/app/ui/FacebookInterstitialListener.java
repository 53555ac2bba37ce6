/*
 * Drives one Facebook interstitial shown before an episode plays. The listener is built with the
 * ad it watches, shows that ad as soon as it loads, and plays the stored episode at its index once
 * the user dismisses it. Because playback waits for dismissal, the episode starts only after the
 * ad has been displayed and closed.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.EpisodeItem;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final RewardPresenter.RewardAdHandler owner;
    /**
     * The same interstitial whose load events arrive here; kept so onAdLoaded can call show on it.
     */
    public final InterstitialAd ad;
    public final EpisodeItem media;
    public final int index;

    public FacebookInterstitialListener(RewardPresenter.RewardAdHandler rewardAdHandler, InterstitialAd interstitialAd, EpisodeItem episodeItem, int i) {
        this.owner = rewardAdHandler;
        this.ad = interstitialAd;
        this.media = episodeItem;
        this.index = i;
    }

    @Override 
    public final void onLoggingImpression(Ad ad) {
    }

    /**
     * When the ad fails, the user is told it is not ready and the episode stays locked.
     */
    @Override 
    public final void onError(Ad ad, AdError adError) {
        android.widget.Toast.makeText(this.owner.outer.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Showing at load time means the caller only has to load the ad; no separate show step is
        // needed.
        this.ad.show();
    }

    @Override 
    public final void onAdClicked(Ad ad) {
    }

    @Override 
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override 
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.playEpisode(this.media, this.index);
    }
}
