package ads.callbacks;

import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.MediaItem;

/**
 * Vungle's rewarded play on the episode details screen: the episode plays when a video watched
 * to the end finishes.
 */
public final class EpisodeVunglePlayCallback implements PlayAdCallback {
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

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
