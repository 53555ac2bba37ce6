package ads.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;
import media.AnimeItem;

/**
 * IronSource's rewarded video on the serie details screen: the episode plays on the reward.
 */
public final class SerieDetailsIronSourceListener implements RewardedVideoListener {
    public final AnimeItem target;
    public final MediaItem episode;
    public final SerieDetailsActivity activity;

    public SerieDetailsIronSourceListener(AnimeItem target, MediaItem episode, SerieDetailsActivity activity) {
        this.target = target;
        this.episode = episode;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.playEpisode(target, episode);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
