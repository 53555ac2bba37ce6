/*
 * Appnext ad-loaded callback with a mode fixed by its constructor; adLoaded switches on that mode,
 * and every branch returns without touching the ad or the player.
 */
package app.player.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public final int mode;
    @Override
    public final void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    public AppnextAdLoadedListener(int index) {
        mode = index;
    }
}
