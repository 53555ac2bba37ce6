/*
 * Shows a Facebook interstitial as soon as it loads. Once the user dismisses it, the code resumes
 * what an episode row was about to do. The type string picks the follow-up: "serie" opens the
 * episode at the stored position, and any other value fetches the item's stream link. A load error
 * only shows a toast.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.MediaItem;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final int position;
    public final String type;
    public final MediaItem item;
    public InterstitialDismissListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, String str, MediaItem mediaItem, int i) {
        this.owner = episodeViewHolder;
        this.ad = interstitialAd;
        this.type = str;
        this.item = mediaItem;
        this.position = i;
    }
    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        // The comparison is case-sensitive, so "Serie" takes the stream-link path.
        boolean equals = this.type.equals("serie");
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        if (equals) {
            episodeViewHolder.onEpisodeClick(this.item, this.position);
        } else {
            episodeViewHolder.fetchStreamLink(this.item);
        }
    }
    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }
    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }
    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // Showing from onAdLoaded makes the ad appear the moment loading finishes, with no further
        // call from the row.
        this.ad.show();
    }
    /**
     * A load error only says the ad is not ready; the follow-up action waits for an ad.
     */
    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        android.widget.Toast.makeText(this.owner.adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }
    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
