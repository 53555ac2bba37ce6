package ads.callbacks;

import com.ironsource.mediationsdk.model.Placement;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import ads.base.IronSourceRewardedAdapter;
import app.media.MediaItem;

/**
 * IronSource's rewarded video on the episode details screen: the episode plays on the reward.
 */
public final class EpisodeIronSourceListener extends IronSourceRewardedAdapter {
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
}
