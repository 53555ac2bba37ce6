/*
 * Movie cards on TitleRowAdapter, which draws them. This subclass gives each card view its holder
 * and a tap listener, and the listener's kind is the only difference from MovieAdapter.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.ui.listeners.ClickDispatcher2;

/**
 * Movie cards, one title per card; a tap opens the movie's details (ClickDispatcher2 kind 8).
 */
public class MovieCardAdapter extends TitleRowAdapter<MovieCardAdapter.MovieViewHolder> {
    public MovieCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected MovieViewHolder newHolder(View row) {
        return new MovieViewHolder(row);
    }

    /**
     * Made on each bind, so a recycled card's tap opens the movie it shows now.
     */
    @Override
    protected View.OnClickListener tapListener(MovieViewHolder holder, MediaItem item) {
        return new ClickDispatcher2(8, holder, item);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieCardAdapter outer = MovieCardAdapter.this;

        public MovieViewHolder(View itemView) {
            super(itemView);
        }
    }
}
