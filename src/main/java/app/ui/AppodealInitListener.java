package app.ui;

import android.util.Log;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Told when Appodeal has started for a list: 0 the latest episodes of the home screen's featured
 * rows, 1 the player's episode list, 2 the latest episodes unlocked with a rewarded ad. The ads
 * themselves are shown later, on a tap; a start that failed is only logged.
 */
public final class AppodealInitListener implements ApdInitializationCallback {
    public final int kind;

    public AppodealInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationFinished(List<?> errors) {
        if (errors != null && !errors.isEmpty()) {
            Log.w("AppodealInitListener", "Appodeal started with errors for list " + kind + ": " + errors);
        }
    }
}
