package ads;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext's click report for the interstitial before an episode of the player's list (kind 0).
 * Nothing follows it: the close carries the episode on.
 */
public final class AppNextClickedCallback implements OnAdClicked {
    public final int kind;

    public AppNextClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
