package ads.base;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook's interstitial shown as soon as it loads; a subclass says what its dismissal does.
 * A load error and the other events do nothing.
 */
public abstract class FacebookInterstitialAdapter implements InterstitialAdListener {
    public final InterstitialAd ad;

    protected FacebookInterstitialAdapter(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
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
