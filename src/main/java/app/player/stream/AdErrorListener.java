/*
 * Receives Appnext ad-error callbacks, and adError ignores the message string it is given.
 */
package app.player.stream;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
    }
}
