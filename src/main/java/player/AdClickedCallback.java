package player;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext's report for the live channels' interstitial inside the player (kind 1). Nothing
 * follows it: the close carries the channel on.
 */
public final class AdClickedCallback implements OnAdClicked {
    public final int kind;

    public AdClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
