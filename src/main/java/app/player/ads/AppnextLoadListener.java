/*
 * Appnext load listener that only switches on kind. Every branch returns without acting, so a
 * loaded ad triggers nothing.
 */
package app.player.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadListener implements OnAdLoaded {
    /**
     * Branch selector set at construction. Only 0 has its own case, and that case behaves the same
     * as the default.
     */
    public final int kind;

    public AppnextLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        switch (this.kind) {
            case 0: {
                // Only reads the holder's static value; nothing else is done here.
                return;
            }
            default: {
                return;
            }
        }
    }
}
