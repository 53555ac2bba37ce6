/*
 * Links one Audience Network interstitial to an episode row. The listener holds the ad it will
 * show, plus the row holder, episode, index and context that showQualityOrPlay needs afterwards.
 * Loads, clicks, impressions and display itself change nothing.
 */
package app.player.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.Episode;

/**
 * Audience Network interstitial listener for an episode. The ad is shown as soon as it loads.
 * Dismissal continues to quality selection or playback, and so does an error.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
   public final EpisodesAdapter.EpisodeViewHolder owner;
   public final InterstitialAd ad;
   public final Episode episode;
   public final int index;
   public final Context context;

   public FacebookInterstitialListener(EpisodesAdapter.EpisodeViewHolder owner, InterstitialAd ad, Episode episode, int index, Context context) {
      this.owner = owner;
      this.ad = ad;
      this.episode = episode;
      this.index = index;
      this.context = context;
   }

   @Override
   public final void onAdLoaded(Ad ad) {
      // Shows the ad held in the field, not the one passed in, so the listener must be built with
      // the same ad it listens to.
      this.ad.show();
   }

   @Override
   public final void onAdClicked(Ad ad) {
   }

   @Override
   public final void onError(Ad ad, AdError error) {
      // An error skips the ad, so the episode still moves on to quality selection or playback.
      this.owner.showQualityOrPlay(this.episode, this.index, this.context);
   }

   @Override
   public final void onLoggingImpression(Ad ad) {
   }

   @Override
   public final void onInterstitialDisplayed(Ad ad) {
   }

   @Override
   public final void onInterstitialDismissed(Ad ad) {
      this.owner.showQualityOrPlay(this.episode, this.index, this.context);
   }
}
