/*
 * Ad listener for one interstitial tied to an episode row. The ad is shown from onAdLoaded, and
 * the episode flow resumes in onInterstitialDismissed, which picks one of two routes by
 * shouldReload.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.Episode;

/**
 * Shows the interstitial as soon as it loads, then continues to the episode once it is dismissed.
 * A load error only says the ad is not ready; nothing plays.
 */
public final class InterstitialDismissListener implements InterstitialAdListener {
    public final DialogHost.EpisodeViewHolder owner;
    public final InterstitialAd ad;
    /**
     * true sends the dismissal to the row's playStream with the stored position; false goes to
     * DialogHost.pickStream with only the adapter and episode.
     */
    public final boolean shouldReload;
    public final Episode item;
    public final int position;

    public InterstitialDismissListener(DialogHost.EpisodeViewHolder owner, InterstitialAd ad, boolean shouldReload, Episode item, int position) {
        this.owner = owner;
        this.ad = ad;
        this.shouldReload = shouldReload;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the callback's Ad argument.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // The toast's context is reached through the row's adapter.
        android.widget.Toast.makeText(this.owner.adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (this.shouldReload) {
            this.owner.playStream(this.item, this.position);
        } else {
            DialogHost.pickStream(this.owner.adapter, this.item);
        }
    }
}
