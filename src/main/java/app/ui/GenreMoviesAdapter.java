/*
 * Shows the genre dialog's titles as cards, drawn from a list that setItems copies in. Binding
 * shows the title, or the name when there is none, and loads the poster. The premium badge shows
 * only when premium is 1. A tap opens the title's details through MediaUtils, with settingsManager
 * and the item's type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import databinding.ItemMediaBinding;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The titles of the genre dialog: poster, name and the premium badge; a tap opens the title.
 */
public class GenreMoviesAdapter extends RecyclerView.Adapter<GenreMoviesAdapter.MovieHolder> {
    public final List<MediaItem> items = new ArrayList<>();
    public AppSettings settingsManager;

    /**
     * Replaces the whole list, and a null list leaves it empty; notifyDataSetChanged redraws every
     * card, as no diff is worked out.
     */
    public void setItems(List<MediaItem> titles) {
        items.clear();
        if (titles != null) {
            items.addAll(titles);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MovieHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        MediaUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        // Both visibilities are set, so a recycled card drops the badge of the title it showed
        // before.
        holder.binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // settingsManager is read when the tap happens, not at bind time, so it can be set after
        // the cards are drawn.
        holder.binding.container.setOnClickListener(v -> MediaUtils.openDetails(v.getContext(), item, settingsManager, item.getType()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class MovieHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public MovieHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
