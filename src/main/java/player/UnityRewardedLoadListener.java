package player;

import android.content.Context;

import com.unity3d.ads.UnityAds;

import ads.base.UnityShowOnLoadAdapter;
import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * Unity's video before a live channel: shown once loaded, and the channel starts when the video
 * was watched to the end. A skipped or failed video starts nothing.
 */
public final class UnityRewardedLoadListener extends UnityShowOnLoadAdapter {
    public final LiveTvListAdapter adapter;
    public final MediaItem media;

    public UnityRewardedLoadListener(LiveTvListAdapter adapter, MediaItem media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    protected Context showContext() {
        return adapter.context;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            LiveTvListAdapter.startPlayback(adapter, media);
        }
    }
}
