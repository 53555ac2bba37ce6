package app.player.ads;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext open callback shared by the episode list (kind 0) and the live TV list (other kinds). It
 * changes no state.
 */
public final class AppnextOpenListener implements OnAdOpened {
    public final int kind;

    public AppnextOpenListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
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
