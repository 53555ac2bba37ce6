package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.MediaItem;

/**
 * Facebook's interstitial in place of a rewarded video for a featured title: shown once loaded,
 * and once dismissed the title's screen opens as its type says ("streaming", "anime", "movie",
 * "serie"). A load error opens nothing.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final CommentClickHandler.Callbacks callbacks;
    public final InterstitialAd ad;
    public final String type;
    public final MediaItem media;

    public FacebookRewardListener(CommentClickHandler.Callbacks callbacks, InterstitialAd ad, String type, MediaItem media) {
        this.callbacks = callbacks;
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
        switch (type) {
            case "streaming":
                callbacks.openStreaming(media);
                break;
            case "anime":
                callbacks.openAnime(media);
                break;
            case "movie":
                callbacks.openMovie(media);
                break;
            case "serie":
                callbacks.openSerie(media);
                break;
            default:
                break;
        }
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
