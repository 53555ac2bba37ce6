/*
 * Appnext ad-opened callback with a mode fixed at construction; only modes other than 0 and 1 act,
 * and they reset the shared MediaUtils interstitial counter to zero.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

import utils.MediaUtils;

public final class AppnextAdOpenedListener implements OnAdOpened {
    public final int mode;
    @Override
    public final void adOpened() {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                MediaUtils.interstitialCounter = 0;
                return;
        }
    }

    public AppnextAdOpenedListener(int index) {
        mode = index;
    }
}
