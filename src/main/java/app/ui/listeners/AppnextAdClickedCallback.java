/*
 * Appnext click callback that does nothing when an ad is clicked.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickedCallback implements OnAdClicked {
    @Override
    public void adClicked() {}
}
