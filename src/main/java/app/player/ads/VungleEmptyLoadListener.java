/*
 * Vungle load callback whose success and error handlers both do nothing, so the result of a load
 * is dropped.
 */
package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyLoadListener implements LoadAdCallback {
   @Override
   public final void onAdLoad(String placementId) {
   }

   @Override
   public final void onError(String placementId, VungleException exception) {
   }
}
