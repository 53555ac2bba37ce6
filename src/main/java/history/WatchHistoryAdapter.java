package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import app.ui.listeners.ClickDispatcher2;
import data.repository;

/**
 * The watch history, one title per row; a tap asks whether to take the title off the history
 * (ClickDispatcher2 kind 11, then RemoveFromHistoryClickListener).
 */
public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.HistoryViewHolder> {
    public final Context context;
    public final repository repository;
    public final List<MediaItem> items = new ArrayList<>();

    public WatchHistoryAdapter(Context context, repository repository) {
        this.context = context;
        this.repository = repository;
    }

    public void setItems(List<MediaItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new HistoryViewHolder(row);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getName());
        holder.itemView.setOnClickListener(new ClickDispatcher2(11, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final WatchHistoryAdapter outer = WatchHistoryAdapter.this;

        public HistoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
