/*
 * Listens to an IronSource LevelPlay interstitial asked for on a live channel row. When the ad is
 * ready it is shown at the placement read from the row adapter's settings, and once the viewer
 * closes it the channel starts through LiveTvListAdapter.startPlayback.
 */
package player;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import ads.base.LevelPlayInterstitialAdapter;
import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * IronSource's interstitial before a live channel: shown once ready, and the channel starts once
 * it is closed.
 */
public final class IronSourceInterstitialListener extends LevelPlayInterstitialAdapter {
    public final LiveTvListAdapter.LiveTvViewHolder holder;
    public final MediaItem media;

    public IronSourceInterstitialListener(LiveTvListAdapter.LiveTvViewHolder holder, MediaItem media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(holder.outer.settings.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // The channel starts only from this callback, so it starts after the ad has gone and not
        // when the ad becomes ready.
        LiveTvListAdapter.startPlayback(holder.outer, media);
    }
}
