package ads;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's opening report for the interstitial before an episode of the player's list (kind 0).
 * Nothing follows it: the close carries the episode on.
 */
public final class AppNextOpenedCallback implements OnAdOpened {
    public final int kind;

    public AppNextOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
