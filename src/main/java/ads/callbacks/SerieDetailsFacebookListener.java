package ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;
import media.AnimeItem;

/**
 * Facebook's interstitial in place of a rewarded video on the serie details screen: shown once
 * loaded, and the episode plays once it is dismissed.
 */
public final class SerieDetailsFacebookListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final AnimeItem target;
    public final MediaItem episode;

    public SerieDetailsFacebookListener(SerieDetailsActivity activity, InterstitialAd ad, AnimeItem target, MediaItem episode) {
        this.activity = activity;
        this.ad = ad;
        this.target = target;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.playEpisode(target, episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
