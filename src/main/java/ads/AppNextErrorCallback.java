package ads;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext's error report for the interstitial before an episode of the player's list (kind 0):
 * logged, and the episode stays where it was.
 */
public final class AppNextErrorCallback implements OnAdError {
    public final int kind;

    public AppNextErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
        Log.w("AppNextErrorCallback", "Appnext ad failed: " + error);
    }
}
