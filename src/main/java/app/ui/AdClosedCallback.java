package app.ui;

import com.appnext.core.callbacks.OnAdClosed;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import app.media.MediaItem;

/**
 * Appnext's close report for the episode details screen's rewarded video (kind 1): the episode
 * plays once the video is closed.
 */
public final class AdClosedCallback implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final MediaItem episode;
    public final int kind;

    public AdClosedCallback(EpisodeDetailsActivity activity, MediaItem episode, int kind) {
        this.activity = activity;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        activity.startPlayback(episode);
    }
}
