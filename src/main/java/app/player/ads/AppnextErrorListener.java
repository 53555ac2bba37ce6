/*
 * An Appnext ad-error callback that keeps a view type and takes no action when an error arrives.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {
    public final int viewType;

    public AppnextErrorListener(int viewType) {
        this.viewType = viewType;
    }

    @Override public void adError(String noAdsError) {
    }
}
