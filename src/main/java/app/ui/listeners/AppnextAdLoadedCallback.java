/*
 * Appnext load callback that ignores the placement string and creative type it is given.
 */
package app.ui.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedCallback implements OnAdLoaded {
    @Override
    public void adLoaded(String s, AppnextAdCreativeType type) {}
}
