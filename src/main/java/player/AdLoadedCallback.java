package player;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext's report for the live channels' interstitial inside the player (kind 1). Nothing
 * follows it: the close carries the channel on.
 */
public final class AdLoadedCallback implements OnAdLoaded {
    public final int kind;

    public AdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
