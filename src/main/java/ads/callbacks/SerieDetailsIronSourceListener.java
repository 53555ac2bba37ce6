/*
 * Plays the given episode of the given item through the activity's playEpisode when the rewarded
 * video grants its reward.
 */
package ads.callbacks;

import com.ironsource.mediationsdk.model.Placement;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import ads.base.IronSourceRewardedAdapter;
import app.media.MediaItem;
import media.AnimeItem;

/**
 * IronSource's rewarded video on the serie details screen: the episode plays on the reward.
 */
public final class SerieDetailsIronSourceListener extends IronSourceRewardedAdapter {
    /**
     * Target and episode are kept as passed in and handed unchanged to playEpisode.
     */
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
}
