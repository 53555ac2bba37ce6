package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;

/**
 * A long press on a movie's card toasts its title (see CardToastLongClickListener for the kinds).
 */
public final class MovieLongClickListener extends CardToastLongClickListener {
    public MovieLongClickListener(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        super(holder, item, kind);
    }

    @Override
    protected String label(MediaItem item) {
        return item.getTitle();
    }
}
