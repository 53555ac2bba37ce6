/*
 * Passed where a Vungle placement is loaded. Both the load result and any load error are dropped.
 */
package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleIgnoringLoadListener implements LoadAdCallback {
   @Override
   public final void onAdLoad(String placementId) {
   }

   @Override
   public final void onError(String placementId, VungleException exception) {
   }
}
