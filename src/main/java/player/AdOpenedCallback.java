package player;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's report for the live channels' interstitial inside the player (kind 1). Nothing
 * follows it: the close carries the channel on.
 */
public final class AdOpenedCallback implements OnAdOpened {
    public final int kind;

    public AdOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
