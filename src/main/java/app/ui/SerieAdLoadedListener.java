package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext's load report for the serie details screen's rewarded video (1). Nothing follows it: the
 * ad's own end (its close or reward listener) carries the content on.
 */
public final class SerieAdLoadedListener implements OnAdLoaded {
    public final int kind;

    public SerieAdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
