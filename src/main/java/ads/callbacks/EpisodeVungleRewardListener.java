/*
 * Starts playback of the stored episode when an ad ends, through the three-argument onAdEnd. All
 * other ad events, including errors, rewards and the one-argument onAdEnd, are ignored.
 */
package ads.callbacks;

import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.MediaItem;

public final class EpisodeVungleRewardListener implements PlayAdCallback {

    public final EpisodeDetailsActivity activity;
    public final MediaItem episode;

    public EpisodeVungleRewardListener(EpisodeDetailsActivity activity, MediaItem episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Neither flag is checked, so playback starts whether or not the view counted as
        // successful or the call to action was clicked.
        activity.startPlayback(episode);
    }

    /**
     * An error does nothing here, so the episode is not played in that case.
     */
    @Override
    public void onError(String placementReferenceId, VungleException e) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void creativeId(String placementReferenceId) {

    }
}
