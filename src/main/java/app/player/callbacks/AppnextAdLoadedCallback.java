package app.player.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext's load report for the interstitial shown before the player's next episode. Nothing
 * follows it: the close carries the episode on.
 */
public final class AppnextAdLoadedCallback implements OnAdLoaded {
    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
