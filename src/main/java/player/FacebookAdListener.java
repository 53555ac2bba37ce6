package player;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import ads.base.FacebookInterstitialAdapter;
import app.player.stream.CommentsPresenter;
import media.AnimeItem;

/**
 * Facebook's interstitial in place of a rewarded video for an episode of the player's lists:
 * shown once loaded, and the episode plays once it is dismissed.
 */
public final class FacebookAdListener extends FacebookInterstitialAdapter {
    public final CommentsPresenter.CommentsDialogListener listener;
    public final AnimeItem anime;

    public FacebookAdListener(CommentsPresenter.CommentsDialogListener listener, InterstitialAd ad, AnimeItem anime) {
        super(ad);
        this.listener = listener;
        this.anime = anime;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onRewardEarned(anime);
    }
}
