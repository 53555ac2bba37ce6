package mediaui;

import app.media.MediaItem;
import app.player.ads.CastPlayerCallback;
import app.player.ads.MovieListAdapter;

/**
 * The resolver's answer for the server at index of a movie of the player's movies list: as
 * CastPlayerCallback, several qualities are offered to pick from, a single one plays at once.
 */
public final class MovieResolveListener extends CastPlayerCallback {
    public final int index;

    public MovieResolveListener(MovieListAdapter adapter, MediaItem movie, int index) {
        super(adapter, movie);
        this.index = index;
    }
}
