package app.ui;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's opening report, for the rewarded video of a row of titles (4) and the live channels'
 * interstitial (1). Nothing follows it: the ad's own end (its close or reward listener) carries
 * the content on.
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
