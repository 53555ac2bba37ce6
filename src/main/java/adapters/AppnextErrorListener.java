package adapters;

import android.util.Log;
import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext's error report for a latest episode's rewarded video: logged, and the episode stays
 * locked.
 */
public final class AppnextErrorListener implements OnAdError {
    @Override
    public void adError(String error) {
        Log.w("AppnextErrorListener", "Appnext ad failed: " + error);
    }
}
