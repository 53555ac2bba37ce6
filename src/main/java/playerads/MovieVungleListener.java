package playerads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Vungle's video before a movie of the player's list: the movie starts when the video ends.
 */
public final class MovieVungleListener implements PlayAdCallback {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;

    public MovieVungleListener(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        MovieListAdapter.startPlayback(holder.outer, movie);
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
