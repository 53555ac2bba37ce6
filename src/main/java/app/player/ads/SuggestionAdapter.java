package app.player.ads;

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
import data.MediaRepository;

/**
 * Suggested movies, one title per row; a tap loads the movie's details and opens them
 * (ClickDispatcher2 kind 14, then SuggestionDetailsObserver).
 */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {
    public final Context context;
    public final MediaRepository repository;
    public final List<MediaItem> items = new ArrayList<>();

    public SuggestionAdapter(Context context, MediaRepository repository) {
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
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SuggestionViewHolder(row);
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher2(14, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final SuggestionAdapter outer = SuggestionAdapter.this;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
