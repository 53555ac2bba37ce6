/*
 * Vungle load callback whose success and error handlers both ignore their arguments.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {}

    @Override
    public void onError(String id, VungleException e) {}
}
