/*
 * Vungle load callback with an explicit empty constructor. Success and error are both ignored, so
 * a failed load has no effect here.
 */
package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleSilentLoadListener implements LoadAdCallback {
   public VungleSilentLoadListener() {
   }

   @Override
   public final void onAdLoad(String placementId) {
   }

   @Override
   public final void onError(String placementId, VungleException exception) {
   }
}
