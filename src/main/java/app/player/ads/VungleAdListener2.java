/*
 * A Vungle load callback whose success and error methods both return without acting, so load
 * results are ignored.
 */
package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener2 implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
}
