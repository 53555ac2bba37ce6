/*
 * AppLovin MAX listener for a live TV row. When the interstitial is hidden, the row's item starts
 * and the adapter's maxInterstitialAd is loaded again. All other callbacks do nothing.
 */
package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.media.MediaItem;

public final class ReloadingMaxAdListener implements MaxAdListener {
   public final LiveTvListAdapter.LiveTvViewHolder parent;
   public final MediaItem item;

   public ReloadingMaxAdListener(LiveTvListAdapter.LiveTvViewHolder parent, MediaItem item) {
      this.parent = parent;
      this.item = item;
   }

   @Override
   public final void onAdHidden(MaxAd ad) {
      LiveTvListAdapter.LiveTvViewHolder holder = this.parent;
      LiveTvListAdapter.startPlayback(holder.adapter, this.item);
      // The reload comes after playback has started and reuses the same ad object for a later tap.
      holder.adapter.maxInterstitialAd.loadAd();
   }

   @Override
   public final void onAdLoaded(MaxAd ad) {
   }

   @Override
   public final void onAdDisplayed(MaxAd ad) {
   }

   @Override
   public final void onAdClicked(MaxAd ad) {
   }

   @Override
   public final void onAdLoadFailed(String unitId, MaxError error) {
   }

   @Override
   public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
   }
}
