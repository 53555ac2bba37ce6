package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext's load report, for the rewarded video of a row of titles (4) and the live channels'
 * interstitial (1). Nothing follows it: the ad's own end (its close or reward listener) carries
 * the content on.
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
