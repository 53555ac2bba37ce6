package app.ui;

import android.app.Activity;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MediaItem;

/**
 * The Unity and Appodeal rewarded ads of a featured card's subscribe dialog: once the video is
 * over, the card's title opens on the screen its type names. A Unity ad is shown as soon as it
 * loads; a failed load or show opens nothing.
 */
public final class RewardRouter implements IUnityAdsLoadListener, IUnityAdsShowListener, RewardedVideoCallbacks {
    public final MediaItem media;
    public final CommentClickHandler.Callbacks callbacks;
    public final String type;

    public RewardRouter(MediaItem media, CommentClickHandler.Callbacks callbacks, String type) {
        this.media = media;
        this.callbacks = callbacks;
        this.type = type;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) callbacks.handler.context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        callbacks.openWithType(media, type);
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

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        callbacks.openWithType(media, type);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
