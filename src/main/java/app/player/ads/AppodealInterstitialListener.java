/*
 * Drives an Appodeal interstitial for a live TV item. A load shows the ad over the player activity
 * right away, and closing it starts playback of the stored item; failures, expiry and clicks are
 * ignored.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final LiveTvListAdapter owner;
    public final MediaItem callback;

    public AppodealInterstitialListener(LiveTvListAdapter owner, MediaItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialClosed() {
        // Playback begins only here, so an ad that never loads or fails to show leaves the item
        // unplayed.
        LiveTvListAdapter.startPlayback(this.owner, this.callback);
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The ad is shown on every load callback, including precached ones, because isPrecache is
        // not checked.
        Appodeal.show((EasyPlexMainPlayer) this.owner.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
