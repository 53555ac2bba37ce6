package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import ads.base.FacebookInterstitialAdapter;
import app.media.MediaItem;

/**
 * Facebook's interstitial in place of a rewarded video for a featured title: shown once loaded,
 * and once dismissed the title's screen opens as its type says ("streaming", "anime", "movie",
 * "serie"). A load error opens nothing.
 */
public final class FacebookRewardListener extends FacebookInterstitialAdapter {
    public final CommentClickHandler.Callbacks callbacks;
    public final String type;
    public final MediaItem media;

    public FacebookRewardListener(CommentClickHandler.Callbacks callbacks, InterstitialAd ad, String type, MediaItem media) {
        super(ad);
        this.callbacks = callbacks;
        this.type = type;
        this.media = media;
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
}
