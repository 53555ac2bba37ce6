/*
 * Vungle load callback whose two methods do nothing, used where a reload is requested but its
 * result is ignored.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class LoadListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String str) {

    }

    @Override
    public void onError(String s, VungleException exception) {

    }
}
