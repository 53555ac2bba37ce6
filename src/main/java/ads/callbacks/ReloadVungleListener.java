/*
 * Load callback whose success and error handlers are both empty, so the load result is discarded.
 */
package ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class ReloadVungleListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
