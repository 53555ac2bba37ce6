package rewarded;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import adhost.AdHostOwner;
import ads.base.FacebookInterstitialAdapter;
import app.media.MediaItem;

/**
 * Facebook's interstitial in place of a rewarded video for a row of titles: shown once loaded,
 * and the title plays once it is dismissed. A load error plays nothing.
 */
public final class FacebookInterstitialListener extends FacebookInterstitialAdapter {
    public final AdHostOwner.DefaultAdHost host;
    public final String type;
    public final MediaItem media;

    public FacebookInterstitialListener(AdHostOwner.DefaultAdHost host, InterstitialAd ad, String type, MediaItem media) {
        super(ad);
        this.host = host;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        host.resumeAfterAd(media, type);
    }
}
