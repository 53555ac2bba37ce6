/*
 * Fills the two hooks TitleRowAdapter asks for: how a row view becomes a holder, and which
 * listener a row's tap gets.
 */
package adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.ui.TitleRowAdapter;
import app.ui.listeners.ClickDispatcher;

/** A list of animes, one title per row; a tap opens the anime's details (ClickDispatcher kind 6). */
public class AnimeListAdapter extends TitleRowAdapter<AnimeListAdapter.MediaViewHolder> {
    public AnimeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected MediaViewHolder newHolder(View row) {
        return new MediaViewHolder(row);
    }

    @Override
    protected View.OnClickListener tapListener(MediaViewHolder holder, MediaItem item) {
        // A new ClickDispatcher of kind 6 is built on each call, carrying the holder and that
        // row's title.
        return new ClickDispatcher(6, holder, item);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter, reachable from the holder.
         */
        public final AnimeListAdapter outer = AnimeListAdapter.this;

        public MediaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
