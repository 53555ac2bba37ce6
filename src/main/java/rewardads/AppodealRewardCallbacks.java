package rewardads;

import com.pritavan.ui.streaming.StreamingetailsActivity;

import ads.base.AppodealRewardedAdapter;
import app.media.MediaItem;

/**
 * Appodeal's rewarded video for a live channel: the channel plays once the video is finished.
 */
public final class AppodealRewardCallbacks implements AppodealRewardedAdapter {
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
}
