/*
 * Ties a Vungle play for a movie row to starting that movie. The end of the ad hands the item to
 * MovieListAdapter.startPlayback. Both the end and an error queue another load with the placement
 * id from settings and a load callback that drops the result.
 */
package app.player.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.MediaItem;

/**
 * Vungle play callback for a movie row. The three-argument onAdEnd plays the movie, onError says
 * the ad is not ready and loads another; every other callback is empty.
 */
public final class VungleAdEndListener implements PlayAdCallback {
   public final MovieListAdapter.MovieViewHolder parent;
   public final MediaItem item;

   public VungleAdEndListener(MovieListAdapter.MovieViewHolder parent, MediaItem item) {
      this.parent = parent;
      this.item = item;
   }

   @Override
   public final void onAdEnd(String placementReferenceId) {
   }

   @Override
   public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
      // The movie plays whether or not the view completed and whether or not the call to action
      // was clicked.
      MovieListAdapter.MovieViewHolder holder = this.parent;
      MovieListAdapter.startPlayback(holder.adapter, this.item);
      Vungle.loadAd(holder.adapter.settings.getSettings().getVunglePlacementId(), new VungleIgnoringLoadListener());
   }

   @Override
   public final void onAdStart(String placementReferenceId) {
   }

   @Override
   public final void onAdViewed(String placementReferenceId) {
   }

   @Override
   public final void onAdClick(String placementReferenceId) {
   }

   @Override
   public final void onAdRewarded(String placementReferenceId) {
   }

   @Override
   public final void onAdLeftApplication(String placementReferenceId) {
   }

   @Override
   public final void onError(String placementReferenceId, VungleException exception) {
      // On error this listener does not start the movie. It only shows the not-ready message and
      // loads a new ad.
      android.widget.Toast.makeText(parent.adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
      Vungle.loadAd(parent.adapter.settings.getSettings().getVunglePlacementId(), new VungleIgnoringLoadListener());
   }

   @Override
   public final void creativeId(String creativeId) {
   }
}
