package ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext's load report for the interstitial before an episode of the player's list (kind 0).
 * Nothing follows it: the close carries the episode on.
 */
public final class AppNextLoadedCallback implements OnAdLoaded {
    public final int kind;

    public AppNextLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
