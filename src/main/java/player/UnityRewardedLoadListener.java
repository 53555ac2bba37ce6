package player;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * Unity's video before a live channel: shown once loaded, and the channel starts when the video
 * was watched to the end. A skipped or failed video starts nothing.
 */
public final class UnityRewardedLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final LiveTvListAdapter adapter;
    public final MediaItem media;

    public UnityRewardedLoadListener(LiveTvListAdapter adapter, MediaItem media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) adapter.context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            LiveTvListAdapter.startPlayback(adapter, media);
        }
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
}
