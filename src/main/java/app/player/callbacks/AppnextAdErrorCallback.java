package app.player.callbacks;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext's error report for the interstitial before the player's next episode: logged, and the
 * player stays where it was.
 */
public final class AppnextAdErrorCallback implements OnAdError {
    @Override
    public void adError(String error) {
        Log.w("AppnextAdErrorCallback", "Appnext ad failed: " + error);
    }
}
