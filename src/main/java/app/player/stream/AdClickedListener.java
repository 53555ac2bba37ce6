/*
 * Receives Appnext ad-click callbacks and ignores them, because adClicked has an empty body.
 */
package app.player.stream;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
    }
}
