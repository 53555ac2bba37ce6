/*
 * Vungle load callback whose success and error handlers are both empty, so load results are
 * discarded.
 */
package ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
