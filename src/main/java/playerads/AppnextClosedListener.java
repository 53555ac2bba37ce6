package playerads;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Appnext's interstitial before a movie of the player's list: the movie starts once it is
 * closed. kind tells which button asked for it.
 */
public final class AppnextClosedListener implements OnAdClosed {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;
    public final int kind;

    public AppnextClosedListener(MovieListAdapter.MovieViewHolder holder, MediaItem movie, int kind) {
        this.holder = holder;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        MovieListAdapter.startPlayback(holder.outer, movie);
    }
}
