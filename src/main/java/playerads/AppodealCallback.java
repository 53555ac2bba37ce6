package playerads;

import ads.base.AppodealInterstitialAdapter;
import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Appodeal's interstitial before a movie tapped in the player's list: the movie starts once it
 * is closed.
 */
public class AppodealCallback implements AppodealInterstitialAdapter {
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
}
