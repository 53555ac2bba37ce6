/*
 * Holds the movie-list adapter and item for one ad request. The ad is shown from onAdReady, and
 * playback is reached only through onAdClosed. Both failure callbacks post the same short
 * not-ready toast and do not start playback.
 */
package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.media.MediaItem;

/**
 * LevelPlay listener for the movie list. It shows the interstitial when ready and starts playback
 * only when it closes; a load or show failure says the ad is not ready.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final MediaItem callback;
    public final MovieListAdapter owner;

    public IronSourceInterstitialListener(MovieListAdapter owner, MediaItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // A show failure reports the ad as not ready even though it loaded, and the item stays
        // unplayed.
        android.widget.Toast.makeText(this.owner.context, com.pritavan.R.string.rewards_ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement comes from settings.getConfig() here, while IronSourceAdListener reads it
        // through appSettings.getSettings().
        IronSource.showInterstitial(this.owner.settings.getConfig().getInterstitialPlacement());
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        android.widget.Toast.makeText(this.owner.context, com.pritavan.R.string.rewards_ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Only a closed ad reaches playback, whether or not it was clicked.
        MovieListAdapter.startPlayback(this.owner, this.callback);
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }
}
