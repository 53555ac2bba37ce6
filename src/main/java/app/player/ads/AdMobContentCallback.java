package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

/**
 * Starts live TV playback with the parent's adapter and item once the AdMob interstitial is
 * dismissed.
 */
public final class AdMobContentCallback extends FullScreenContentCallback {
    public final AdMobRetryLoadCallback parent;

    public AdMobContentCallback(AdMobRetryLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobRetryLoadCallback host = this.parent;
        Logger.instance.log("The ad was dismissed.", new Object[0]);

        LiveTvListAdapter.startPlayback(host.owner, host.callback);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.instance.log("The ad was shown.", new Object[0]);
    }
}
