package playerads;

import android.util.Log;
import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext's error report for the interstitial before a movie of the player's list: logged, and
 * the player stays where it was.
 */
public final class AppnextErrorListener implements OnAdError {
    public final int kind;

    public AppnextErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
        Log.w("AppnextErrorListener", "Appnext ad failed (" + kind + "): " + error);
    }
}
