package player;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.base.AdmobAdGoneCallback;
import app.player.stream.CommentsPresenter;
import app.player.stream.PlayerRewardedAdCallback;

/**
 * AdMob's rewarded ad of the player's lists, once on screen: when it is gone the presenter drops
 * it and loads the next one (PlayerRewardedAdCallback keeps it). The reward plays the episode.
 */
public final class AdmobContentCallback extends AdmobAdGoneCallback {
    public final CommentsPresenter.CommentsDialogListener listener;

    public AdmobContentCallback(CommentsPresenter.CommentsDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAdGone() {
        CommentsPresenter presenter = listener.presenter;
        presenter.rewardedAd = null;
        RewardedAd.load(presenter.context, presenter.settings.getSettings().getAdUnitIdRewarded(),
                new AdRequest.Builder().build(), new PlayerRewardedAdCallback(listener));
    }
}
