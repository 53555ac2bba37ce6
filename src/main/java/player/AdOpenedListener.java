package player;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's opening report for a rewarded episode of the player's lists. Nothing follows it: the
 * close carries the episode on.
 */
public final class AdOpenedListener implements OnAdOpened {
    @Override
    public void adOpened() {
    }
}
