package adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The load of a latest episode's Vungle placement, asked for just before it plays: nothing waits
 * on it, the play callback reports the outcome.
 */
public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
