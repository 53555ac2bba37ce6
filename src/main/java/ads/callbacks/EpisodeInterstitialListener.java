/*
 * Drives an interstitial ad placed before episode playback: the ad is shown as soon as it loads,
 * and once the user dismisses it, the activity starts playing the stored episode. A load or
 * display error only shows an ads-not-ready toast, so playback is not started in that case.
 */
package ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import app.media.MediaItem;

public final class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd interstitial;
    public final MediaItem episode;

    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd interstitial, MediaItem episode) {
        this.activity = activity;
        this.interstitial = interstitial;
        this.episode = episode;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        activity.startPlayback(episode);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        android.widget.Toast.makeText(activity, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Showing from onAdLoaded means the ad appears as soon as it is ready, with no separate
        // show step.
        interstitial.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
