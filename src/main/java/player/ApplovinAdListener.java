package player;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * AppLovin MAX's interstitial before a live channel: the channel starts once the ad is gone,
 * and the next ad loads.
 */
public final class ApplovinAdListener implements MaxAdListener {
    public final LiveTvListAdapter.LiveTvViewHolder holder;
    public final MediaItem media;

    public ApplovinAdListener(LiveTvListAdapter.LiveTvViewHolder holder, MediaItem media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        LiveTvListAdapter.startPlayback(holder.outer, media);
        holder.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
