/*
 * Appnext open callback that does nothing when an ad opens.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedCallback implements OnAdOpened {
    @Override
    public void adOpened() {}
}
