package playerads;

import com.appodeal.ads.InterstitialCallbacks;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Appodeal's interstitial before a movie tapped in the player's list: the movie starts once it
 * is closed.
 */
public final class AppodealCallback implements InterstitialCallbacks {
    public final MovieListAdapter adapter;
    public final MediaItem movie;

    public AppodealCallback(MovieListAdapter adapter, MediaItem movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onInterstitialClosed() {
        MovieListAdapter.startPlayback(adapter, movie);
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
