package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import app.ui.listeners.ClickDispatcher;

/** A list of animes, one title per row; a tap opens the anime's details (ClickDispatcher kind 6). */
public class AnimeListAdapter extends RecyclerView.Adapter<AnimeListAdapter.MediaViewHolder> {
    public final Context context;
    public final List<MediaItem> items = new ArrayList<>();

    public AnimeListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MediaItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MediaViewHolder(row);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher(6, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultType = 0;
        public final AnimeListAdapter outer = AnimeListAdapter.this;

        public MediaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
