package app.ui;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ads.base.MaxRewardedAdapter;

/**
 * The rewarded ad of a latest-episode row, for the networks that report in several steps: the
 * reward marks the row as earned, and the ad's end plays it. A Unity or Vungle ad that has loaded
 * is shown at once. Failures leave the row as it was.
 */
public final class RewardedRowListener extends MaxRewardedAdapter implements OnUserEarnedRewardListener,
        IUnityAdsLoadListener, IUnityAdsShowListener, OnVideoEnded, OnAdClosed, LoadAdCallback {
    public final RewardPresenter.RewardAdHandler handler;
    private boolean preloading;

    public RewardedRowListener(RewardPresenter.RewardAdHandler handler) {
        this.handler = handler;
    }

    // AdMob: the reward comes before the dismissal, which FullScreenAdCallback hears of.
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        handler.onRewarded();
    }

    // AppLovin MAX
    @Override
    public void onAdLoaded(MaxAd ad) {
        if (preloading) {
            preloading = false;
            return;
        }
        handler.outer.maxRewardedAd.showAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        handler.onRewarded();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        handler.resumeAfterAd();
        // The next one loads for the row after this.
        preloading = true;
        handler.outer.maxRewardedAd.loadAd();
    }

    // Unity Ads
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) handler.outer.context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    /** Only a video watched to the end rewards. */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            handler.onRewarded();
        }
        handler.resumeAfterAd();
    }

    // Appnext: the video's end rewards, the close plays.
    @Override
    public void videoEnded() {
        handler.onRewarded();
    }

    @Override
    public void onAdClosed() {
        handler.resumeAfterAd();
    }

    // Vungle: once loaded the ad plays; VungleAdCallback rewards at its end.
    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), new VungleAdCallback(handler, null, handler.pendingPosition));
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
