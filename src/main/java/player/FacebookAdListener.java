package player;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.player.stream.CommentsPresenter;
import media.AnimeItem;

/**
 * Facebook's interstitial in place of a rewarded video for an episode of the player's lists:
 * shown once loaded, and the episode plays once it is dismissed.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final CommentsPresenter.CommentsDialogListener listener;
    public final InterstitialAd ad;
    public final AnimeItem anime;

    public FacebookAdListener(CommentsPresenter.CommentsDialogListener listener, InterstitialAd ad, AnimeItem anime) {
        this.listener = listener;
        this.ad = ad;
        this.anime = anime;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onRewardEarned(anime);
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
