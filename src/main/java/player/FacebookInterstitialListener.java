package player;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import ads.base.FacebookInterstitialAdapter;
import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * Facebook's interstitial before a live channel: shown once loaded, and the channel starts once
 * it is dismissed.
 */
public final class FacebookInterstitialListener extends FacebookInterstitialAdapter {
    public final LiveTvListAdapter adapter;
    public final MediaItem media;

    public FacebookInterstitialListener(LiveTvListAdapter adapter, InterstitialAd ad, MediaItem media) {
        super(ad);
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        LiveTvListAdapter.startPlayback(adapter, media);
    }
}
