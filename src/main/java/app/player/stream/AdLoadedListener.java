/*
 * Receives Appnext ad-loaded callbacks, and adLoaded ignores both the string and the creative type
 * it is passed.
 */
package app.player.stream;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
