/*
 * Ad SDK initialization callback whose handler ignores the reported error list.
 */
package ads.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdsInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
    }
}
