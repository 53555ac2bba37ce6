/*
 * Bridges an AdMob interstitial load to an episode row's next step. The constructor keeps the row
 * holder, context, episode and index, and a failed load sends them straight to that holder's
 * showQualityOrPlay.
 */
package app.player.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;

/**
 * Load callback for an AdMob interstitial shown before an episode. A failed load goes on with
 * that episode at once.
 */
public final class AdMobInterstitialLoader extends InterstitialAdLoadCallback {
   public final EpisodesAdapter.EpisodeViewHolder owner;
   public final Context context;
   public final Episode episode;
   public final int index;

   /**
    * index is the row position, handed back unchanged to showQualityOrPlay.
    */
   public AdMobInterstitialLoader(int index, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder owner) {
      this.owner = owner;
      this.context = context;
      this.episode = episode;
      this.index = index;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      this.owner.showQualityOrPlay(this.episode, this.index, this.context);
   }

   @Override
   public final void onAdLoaded(InterstitialAd ad) {
      // The cast requires the row to be bound inside the player activity. The full-screen callback
      // is attached after show is requested, and it receives this loader with its episode, index
      // and context.
      ad.show((EasyPlexMainPlayer) this.context);
      ad.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
   }
}
