package ads.callbacks;

import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import ads.base.VunglePlayAdapter;
import app.media.MediaItem;

/**
 * Vungle's rewarded play on the episode details screen: the episode plays when a video watched
 * to the end finishes.
 */
public final class EpisodeVunglePlayCallback extends VunglePlayAdapter {
    public final EpisodeDetailsActivity activity;
    public final MediaItem episode;

    public EpisodeVunglePlayCallback(EpisodeDetailsActivity activity, MediaItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        if (completed) {
            activity.startPlayback(episode);
        }
    }
}
