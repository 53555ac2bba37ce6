package app.ui;

import android.content.Context;

import com.unity3d.ads.UnityAds;

import ads.base.AppodealRewardedAdapter;
import ads.base.UnityShowOnLoadAdapter;
import app.media.MediaItem;

/**
 * The Unity and Appodeal rewarded ads of a featured card's subscribe dialog: once the video is
 * over, the card's title opens on the screen its type names. A Unity ad is shown as soon as it
 * loads; a failed load or show opens nothing.
 */
public final class RewardRouter extends UnityShowOnLoadAdapter implements AppodealRewardedAdapter {
    public final MediaItem media;
    public final CommentClickHandler.Callbacks callbacks;
    public final String type;

    public RewardRouter(MediaItem media, CommentClickHandler.Callbacks callbacks, String type) {
        this.media = media;
        this.callbacks = callbacks;
        this.type = type;
    }

    @Override
    protected Context showContext() {
        return callbacks.handler.context;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) callbacks.openWithType(media, type);
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        callbacks.openWithType(media, type);
    }
}
