package app.player.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's opening report for the interstitial shown before the player's next episode. Nothing
 * follows it: the close carries the episode on.
 */
public final class AppnextAdOpenedCallback implements OnAdOpened {
    @Override
    public void adOpened() {
    }
}
