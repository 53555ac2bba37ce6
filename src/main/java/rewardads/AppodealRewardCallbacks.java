package rewardads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import app.media.MediaItem;

/**
 * Appodeal's rewarded video for a live channel: the channel plays once the video is finished.
 */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final MediaItem media;

    public AppodealRewardCallbacks(StreamingetailsActivity activity, MediaItem media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.startStream(media);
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
