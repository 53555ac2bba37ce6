/*
 * Clears the interstitial stored on the tracker's owner when a full-screen ad fails to show or is
 * dismissed; only a dismissal also asks the tracker to load the next ad.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final AnimeSourcePresenter.AdTracker owner;

    public FullScreenAdCallback2(AnimeSourcePresenter.AdTracker adTracker) {
        this.owner = adTracker;
    }

    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.owner.interstitialAd = null;
    }

    public void onAdDismissedFullScreenContent() {
        // Cleared before loadNextAd runs.
        this.owner.owner.interstitialAd = null;
        this.owner.loadNextAd();
    }
}
