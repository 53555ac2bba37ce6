package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;

/**
 * A long press on an anime's card toasts its name (see CardToastLongClickListener for the kinds).
 */
public final class AnimeLongClickListener extends CardToastLongClickListener {
    public AnimeLongClickListener(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        super(holder, item, kind);
    }

    @Override
    protected String label(MediaItem item) {
        return item.getName();
    }
}
