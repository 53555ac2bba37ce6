/*
 * Follows a full-screen ad's lifecycle for a reward ad handler, dropping the handler's cached ad
 * once it is dismissed or fails to show.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final RewardPresenter.RewardAdHandler handler;

    public FullScreenAdCallback(RewardPresenter.RewardAdHandler rewardAdHandler) {
        this.handler = rewardAdHandler;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        RewardPresenter.RewardAdHandler rewardAdHandler = this.handler;
        // The ad is cleared before resuming, so code run by resumeAfterAd sees no loaded ad.
        rewardAdHandler.outer.loadedAd = null;
        rewardAdHandler.resumeAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failure to show only drops the cached ad; the handler's flow is not resumed.
        this.handler.outer.loadedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
