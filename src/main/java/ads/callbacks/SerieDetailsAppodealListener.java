/*
 * Appodeal rewarded-video callback for the series details screen: when a rewarded video finishes,
 * it asks the activity to play the episode captured at construction for the given anime. The
 * reward amount and name are not read.
 */
package ads.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import media.AnimeItem;
import app.media.MediaItem;

public final class SerieDetailsAppodealListener implements RewardedVideoCallbacks {

    public final MediaItem episode;
    public final SerieDetailsActivity activity;
    public final AnimeItem target;

    public SerieDetailsAppodealListener(AnimeItem target, MediaItem episode, SerieDetailsActivity activity) {
        this.activity = activity;
        this.target = target;
        this.episode = episode;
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
    public void onRewardedVideoFinished(double amount, String name) {

        // Only the finished event leads to playback; onRewardedVideoClosed is empty, so a close
        // that never reports finished plays nothing.
        activity.playEpisode(target, episode);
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
