/*
 * LevelPlay interstitial listener for a live TV row. A ready ad is shown at once with the
 * placement name from the adapter's settings. Closing it starts the row's item through
 * LiveTvListAdapter.startPlayback. Load failures, show failures and every other callback do
 * nothing, so within this listener the item starts only after an ad closes.
 */
package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.media.MediaItem;

public final class IronSourceInterstitialListener2 implements LevelPlayInterstitialListener {
   public final LiveTvListAdapter.LiveTvViewHolder parent;
   public final MediaItem item;

   public IronSourceInterstitialListener2(LiveTvListAdapter.LiveTvViewHolder parent, MediaItem item) {
      this.parent = parent;
      this.item = item;
   }

   @Override
   public final void onAdClicked(AdInfo info) {
   }

   @Override
   public final void onAdReady(AdInfo info) {
      // The placement is read from settings each time an ad becomes ready.
      IronSource.showInterstitial(this.parent.adapter.settings.getSettings().getIronsourceInterstitialPlacement());
   }

   @Override
   public final void onAdOpened(AdInfo info) {
   }

   @Override
   public final void onAdShowSucceeded(AdInfo info) {
   }

   @Override
   public final void onAdShowFailed(IronSourceError error, AdInfo info) {
   }

   @Override
   public final void onAdClosed(AdInfo info) {
      LiveTvListAdapter.startPlayback(this.parent.adapter, this.item);
   }

   @Override
   public final void onAdLoadFailed(IronSourceError error) {
   }
}
