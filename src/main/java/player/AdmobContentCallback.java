package player;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.player.stream.CommentsPresenter;
import app.player.stream.PlayerRewardedAdCallback;

/**
 * AdMob's rewarded ad of the player's lists, once on screen: when it is gone the presenter drops
 * it and loads the next one (PlayerRewardedAdCallback keeps it). The reward plays the episode.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final CommentsPresenter.CommentsDialogListener listener;

    public AdmobContentCallback(CommentsPresenter.CommentsDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        reload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        reload();
    }

    void reload() {
        CommentsPresenter presenter = listener.presenter;
        presenter.rewardedAd = null;
        RewardedAd.load(presenter.context, presenter.settings.getSettings().getAdUnitIdRewarded(),
                new AdRequest.Builder().build(), new PlayerRewardedAdCallback(listener));
    }
}
