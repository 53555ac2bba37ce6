/*
 * Implements the ad SDK's initialization callback with an empty handler, so any reported errors
 * are ignored.
 */
package ads.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class ActivityInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
    }
}
