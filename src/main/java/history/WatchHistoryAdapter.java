package history;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.ui.TitleRowAdapter;
import app.ui.listeners.ClickDispatcher2;
import data.repository;

/**
 * The watch history, one title per row; a tap asks whether to take the title off the history
 * (ClickDispatcher2 kind 11, then RemoveFromHistoryClickListener).
 */
public class WatchHistoryAdapter extends TitleRowAdapter<WatchHistoryAdapter.HistoryViewHolder> {
    public final repository repository;

    public WatchHistoryAdapter(Context context, repository repository) {
        super(context);
        this.repository = repository;
    }

    @Override
    protected HistoryViewHolder newHolder(View row) {
        return new HistoryViewHolder(row);
    }

    // A history row shows the title's name.
    @Override
    protected String label(MediaItem item) {
        return item.getName();
    }

    @Override
    protected View.OnClickListener tapListener(HistoryViewHolder holder, MediaItem item) {
        return new ClickDispatcher2(11, holder, item);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final WatchHistoryAdapter outer = WatchHistoryAdapter.this;

        public HistoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
