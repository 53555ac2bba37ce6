/*
 * Keeps the presenter's rewardedAd field in step with the Google Mobile Ads load result. A loaded
 * ad replaces the field and a failed load sets it to null, so code that reads the field sees
 * either the latest loaded ad or nothing.
 */
package app.player.stream;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class PlayerRewardedAdCallback
extends RewardedAdLoadCallback {
    public final CommentsPresenter.CommentsDialogListener owner;

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        CommentsPresenter.CommentsDialogListener commentsDialogListener = this.owner;
        commentsDialogListener.presenter.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        CommentsPresenter presenter = this.owner.presenter;
        // Clearing the field here means an ad from an earlier load is no longer referenced after a
        // failure.
        presenter.rewardedAd = null;
    }

    public PlayerRewardedAdCallback(CommentsPresenter.CommentsDialogListener commentsDialogListener) {
        this.owner = commentsDialogListener;
    }
}
