/*
 * Receives ad click callbacks and ignores them.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {
    /**
     * Chooses a switch branch in adClicked, yet both branches return at once, so any value acts
     * the same.
     */
    public final int type;

    // Ad clicks need no handling for either owner
    @Override
    public final void adClicked() {
        switch(this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    public AdClickListener(int type) {
        super();
        this.type = type;
    }
}
