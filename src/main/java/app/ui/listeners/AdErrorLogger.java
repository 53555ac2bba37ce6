/*
 * An ad-error callback that ignores the message it receives.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorLogger implements OnAdError {
    public AdErrorLogger() {
    }

    @Override
    public final void adError(String str) {
    }
}
