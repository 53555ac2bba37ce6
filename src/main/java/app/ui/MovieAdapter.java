/*
 * Movie rows on TitleRowAdapter, which handles the rows themselves. This subclass only supplies a
 * holder around each row view and the listener for its tap.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.ui.listeners.ClickDispatcher2;

/**
 * A list of movies, one title per row; a tap opens the movie's details (ClickDispatcher2 kind 7).
 */
public class MovieAdapter extends TitleRowAdapter<MovieAdapter.MovieViewHolder> {
    public MovieAdapter(Context context) {
        super(context);
    }

    @Override
    protected MovieViewHolder newHolder(View row) {
        return new MovieViewHolder(row);
    }

    /**
     * A new listener is made on every bind, so the tap carries the item bound to this row now, not
     * one from before it was recycled.
     */
    @Override
    protected View.OnClickListener tapListener(MovieViewHolder holder, MediaItem item) {
        return new ClickDispatcher2(7, holder, item);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieAdapter outer = MovieAdapter.this;

        public MovieViewHolder(View itemView) {
            super(itemView);
        }
    }
}
