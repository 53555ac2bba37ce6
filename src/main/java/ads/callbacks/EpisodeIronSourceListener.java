package ads.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import app.media.MediaItem;

/**
 * IronSource's rewarded video on the episode details screen: the episode plays on the reward.
 */
public final class EpisodeIronSourceListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem episode;

    public EpisodeIronSourceListener(EpisodeDetailsActivity activity, MediaItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.startPlayback(episode);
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
