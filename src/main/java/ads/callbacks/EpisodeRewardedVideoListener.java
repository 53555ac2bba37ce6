/*
 * Starts playback of the stored episode when a rewarded video finishes. Every other rewarded-video
 * event is ignored, so a failed load, a failed show or a close without finishing leaves playback
 * unstarted.
 */
package ads.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import app.media.MediaItem;

public final class EpisodeRewardedVideoListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final MediaItem episode;

    public EpisodeRewardedVideoListener(EpisodeDetailsActivity activity, MediaItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and name passed in are not read; finishing the video alone starts
        // playback.
        activity.startPlayback(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }
}
