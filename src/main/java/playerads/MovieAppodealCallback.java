package playerads;

import com.appodeal.ads.InterstitialCallbacks;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Appodeal's interstitial before a movie of the player's list: the movie starts once it is
 * closed.
 */
public final class MovieAppodealCallback implements InterstitialCallbacks {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;

    public MovieAppodealCallback(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onInterstitialClosed() {
        MovieListAdapter.startPlayback(holder.outer, movie);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
