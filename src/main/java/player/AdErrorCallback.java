package player;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext's error report for the live channels' interstitial inside the player (kind 1): logged,
 * and the channel stays where it was.
 */
public final class AdErrorCallback implements OnAdError {
    public final int kind;

    public AdErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
        Log.w("AdErrorCallback", "Appnext ad failed (" + kind + "): " + error);
    }
}
