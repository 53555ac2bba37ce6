/*
 * Receives full-screen events for a movie-list interstitial loaded by AdMobLoadCallback. On
 * dismissal it starts playback of that loader's stored item through
 * MovieListAdapter.startPlayback; showing only logs.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback parent;

    public InterstitialContentCallback(AdMobLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobLoadCallback host = this.parent;
        Timber.d("The ad was dismissed.", new Object[0]);

        MovieListAdapter.startPlayback(host.owner, host.callback);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
