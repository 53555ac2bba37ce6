package rewarded;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adhost.AdHostOwner;
import app.media.MediaItem;

/**
 * Facebook's interstitial in place of a rewarded video for a row of titles: shown once loaded,
 * and the title plays once it is dismissed. A load error plays nothing.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdHostOwner.DefaultAdHost host;
    public final InterstitialAd ad;
    public final String type;
    public final MediaItem media;

    public FacebookInterstitialListener(AdHostOwner.DefaultAdHost host, InterstitialAd ad, String type, MediaItem media) {
        this.host = host;
        this.ad = ad;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        host.resumeAfterAd(media, type);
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
