/*
 * Implements the AppNext ad-click callback with a stored kind, but every branch of adClicked is
 * empty, so a click has no effect for any kind.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedCallback implements OnAdClicked {
    public final int kind;

    public AdClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
        // Clicks need no handling for either kind.
        switch (kind) {
            case 0: {
            }
                break;
            default: {
            }
                break;
        }
    }
}
