/*
 * Receives full-screen events for a live TV interstitial loaded by AdMobRetryLoadCallback.
 * Dismissal starts playback of that loader's stored item through LiveTvListAdapter.startPlayback;
 * showing only logs.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdMobContentCallback extends FullScreenContentCallback {
    /**
     * Loader whose owner adapter and item are read when the ad is dismissed.
     */
    public final AdMobRetryLoadCallback parent;

    public AdMobContentCallback(AdMobRetryLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobRetryLoadCallback host = this.parent;
        Timber.d("The ad was dismissed.", new Object[0]);

        LiveTvListAdapter.startPlayback(host.owner, host.callback);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
