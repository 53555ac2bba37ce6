/*
 * Receives Appnext ad-opened callbacks and does nothing with them, because adOpened is empty.
 */
package app.player.stream;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
    }
}
