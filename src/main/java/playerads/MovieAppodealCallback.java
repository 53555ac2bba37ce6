package playerads;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Appodeal's interstitial before a movie of the player's list: as AppodealCallback, for the
 * holder's list.
 */
public final class MovieAppodealCallback extends AppodealCallback {
    public final MovieListAdapter.MovieViewHolder holder;

    public MovieAppodealCallback(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        super(holder.outer, movie);
        this.holder = holder;
    }
}
