/*
 * Loads an AdMob interstitial for a live TV item. Once it loads, the ad is shown over the player
 * activity and AdMobContentCallback is attached, which starts playback when the ad is dismissed.
 */
package app.player.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;

public final class AdMobRetryLoadCallback extends InterstitialAdLoadCallback {
    public final MediaItem callback;
    public final LiveTvListAdapter owner;

    public AdMobRetryLoadCallback(LiveTvListAdapter owner, MediaItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * A failed load does nothing, so the item is not played on this path.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        LiveTvListAdapter liveTvListAdapter = this.owner;
        // The adapter's context is cast to the player activity, so any other context type throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) liveTvListAdapter.context);
        interstitialAd.setFullScreenContentCallback(new AdMobContentCallback(this));
    }
}
