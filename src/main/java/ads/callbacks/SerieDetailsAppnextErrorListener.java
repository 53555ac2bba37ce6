package ads.callbacks;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext's error report on the serie details screen: logged, and the episode stays locked.
 */
public final class SerieDetailsAppnextErrorListener implements OnAdError {
    @Override
    public void adError(String error) {
        Log.w("SerieDetailsAppnext", "Appnext ad failed: " + error);
    }
}
