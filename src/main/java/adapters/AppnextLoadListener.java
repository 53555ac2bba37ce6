package adapters;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext's load report for a latest episode's rewarded video (kind 0). Nothing follows it: the
 * close carries the episode on.
 */
public final class AppnextLoadListener implements OnAdLoaded {
    public final int kind;

    public AppnextLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
