package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext's click report for the interstitial shown before the player's next episode. Nothing
 * follows it: the close carries the episode on.
 */
public final class AppnextAdClickedCallback implements OnAdClicked {
    @Override
    public void adClicked() {
    }
}
