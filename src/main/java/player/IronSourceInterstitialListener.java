package player;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * IronSource's interstitial before a live channel: shown once ready, and the channel starts once
 * it is closed.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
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
        LiveTvListAdapter.startPlayback(holder.outer, media);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
