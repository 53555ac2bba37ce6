package player;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * Facebook's interstitial before a live channel: shown once loaded, and the channel starts once
 * it is dismissed.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final LiveTvListAdapter adapter;
    public final InterstitialAd ad;
    public final MediaItem media;

    public FacebookInterstitialListener(LiveTvListAdapter adapter, InterstitialAd ad, MediaItem media) {
        this.adapter = adapter;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        LiveTvListAdapter.startPlayback(adapter, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
