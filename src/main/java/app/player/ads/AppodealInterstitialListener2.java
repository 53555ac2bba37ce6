package app.player.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;

/**
 * Appodeal interstitial callbacks for an episode. A load shows the ad at once on the player
 * activity, and closing it, a failure or a show failure continues to quality selection or
 * playback. Expiry does nothing here.
 */
public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
   public final EpisodesAdapter.EpisodeViewHolder owner;
   public final Context context;
   public final Episode episode;
   public final int index;

   public AppodealInterstitialListener2(int index, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder owner) {
      this.owner = owner;
      this.context = context;
      this.episode = episode;
      this.index = index;
   }

   @Override
   public final void onInterstitialShown() {
   }

   @Override
   public final void onInterstitialClicked() {
   }

   @Override
   public final void onInterstitialClosed() {
      this.owner.showQualityOrPlay(this.episode, this.index, this.context);
   }

   @Override
   public final void onInterstitialLoaded(boolean isPrecache) {
      // The context must be the player activity. 3 matches the value used for Appodeal initialize
      // and destroy in EpisodesAdapter.
      Appodeal.show((EasyPlexMainPlayer) this.context, 3);
   }

   @Override
   public final void onInterstitialFailedToLoad() {
      this.owner.showQualityOrPlay(this.episode, this.index, this.context);
   }

   @Override
   public final void onInterstitialShowFailed() {
      this.owner.showQualityOrPlay(this.episode, this.index, this.context);
   }

   @Override
   public final void onInterstitialExpired() {
   }
}
