package app.player.ads;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext click callback shared by the episode list (kind 0) and the live TV list (other kinds).
 * It changes no state.
 */
public final class AppnextClickListener implements OnAdClicked {
    public final int kind;

    public AppnextClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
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
