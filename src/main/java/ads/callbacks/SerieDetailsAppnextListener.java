package ads.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;
import media.AnimeItem;

/**
 * Appnext's rewarded video on the serie details screen: the episode plays once it is closed.
 */
public final class SerieDetailsAppnextListener implements OnAdClosed {
    public final AnimeItem target;
    public final MediaItem episode;
    public final SerieDetailsActivity activity;

    public SerieDetailsAppnextListener(AnimeItem target, MediaItem episode, SerieDetailsActivity activity) {
        this.target = target;
        this.episode = episode;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.playEpisode(target, episode);
    }
}
