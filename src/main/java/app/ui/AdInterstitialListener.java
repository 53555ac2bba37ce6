package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.MediaItem;

/**
 * Shows the interstitial as soon as it loads, and resumes with the item after the user
 * dismisses it, or at once if it fails to load.
 */
public final class AdInterstitialListener implements InterstitialAdListener {
    public final AnimeSourcePresenter.AdTracker owner;
    public final InterstitialAd interstitialAd;
    public final MediaItem item;

    public AdInterstitialListener(AnimeSourcePresenter.AdTracker adTracker, InterstitialAd interstitialAd, MediaItem mediaItem) {
        this.owner = adTracker;
        this.interstitialAd = interstitialAd;
        this.item = mediaItem;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    /**
     * A load error calls continueAfterAd, so the item still opens without an ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        this.owner.continueAfterAd(item);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.owner.continueAfterAd(item);
    }
}
