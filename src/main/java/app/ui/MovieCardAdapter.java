package app.ui;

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

/**
 * Movie cards, one title per card; a tap opens the movie's details (ClickDispatcher2 kind 8).
 */
public class MovieCardAdapter extends RecyclerView.Adapter<MovieCardAdapter.MovieViewHolder> {
    public final Context context;
    public final List<MediaItem> items = new ArrayList<>();

    public MovieCardAdapter(Context context) {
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
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MovieViewHolder(row);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher2(8, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieCardAdapter outer = MovieCardAdapter.this;

        public MovieViewHolder(View itemView) {
            super(itemView);
        }
    }
}
