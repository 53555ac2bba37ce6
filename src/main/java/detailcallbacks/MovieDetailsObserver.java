package detailcallbacks;

import androidx.lifecycle.Observer;

import com.pritavan.R;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import watchlist.WatchlistItem;

/**
 * The movie screen's observers; kind picks what is done with each value. Kind 1: the server's
 * answer whether the movie is on the user's list ("added") sets the favourite flag and its icon.
 */
public final class MovieDetailsObserver implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public MovieDetailsObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                WatchlistItem status = (WatchlistItem) value;
                activity.isFavorite = status != null && "added".equals(status.getStatus());
                activity.binding.favoriteIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                return;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + kind);
        }
    }
}
