package playerads;

import ads.base.VunglePlayAdapter;
import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Vungle's video before a movie of the player's list: the movie starts when the video ends.
 */
public final class MovieVungleListener extends VunglePlayAdapter {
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
}
