package rewardads;

import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;

import ads.base.UnityShowAdapter;
import app.media.MediaItem;

/**
 * Unity's rewarded video for a live channel: the channel plays when the video was watched to
 * the end. A skipped or failed video plays nothing.
 */
public final class UnityShowListener extends UnityShowAdapter {
    public final StreamingetailsActivity activity;
    public final MediaItem media;

    public UnityShowListener(StreamingetailsActivity activity, MediaItem media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.startStream(media);
        }
    }
}
