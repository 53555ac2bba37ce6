package player;

import com.applovin.mediation.MaxAd;

import ads.base.MaxAdAdapter;
import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * AppLovin MAX's interstitial before a live channel: the channel starts once the ad is gone,
 * and the next ad loads.
 */
public final class ApplovinAdListener extends MaxAdAdapter {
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
}
