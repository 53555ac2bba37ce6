package ads.base;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob's full-screen ad, once on screen: dismissed or failed to show, it is gone all the same;
 * a subclass says what then happens.
 */
public abstract class AdmobAdGoneCallback extends FullScreenContentCallback {
    /** The ad was dismissed, or failed to show. */
    protected abstract void onAdGone();

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdGone();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdGone();
    }
}
