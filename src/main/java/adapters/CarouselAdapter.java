/*
 * Horizontal card row for the anime screen. addItems appends pages to items and notifies only the
 * inserted range. onBindViewHolder sets each card's title and poster, and a tap on a card starts
 * AnimeDetailsActivity with that card's title under the extra key movie.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import databinding.ItemMediaBinding;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The carousel of the anime screen: other titles in a horizontal row of cards. A tapped card opens
 * its own anime screen.
 */
public final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ViewHolder> {
    public final AppSettings settings;
    public final Context context;
    public final AppSettings authManager;
    public final List<MediaItem> items = new ArrayList<>();

    public CarouselAdapter(AppSettings settings, Context context, AppSettings authManager) {
        this.settings = settings;
        this.context = context;
        this.authManager = authManager;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Adds a page of titles after the ones shown; a null list adds nothing. */
    public void addItems(List<MediaItem> list) {
        if (list == null) {
            return;
        }
        // start is read before addAll, so it is the first new position. For example, 10 cards
        // shown plus a page of 5 notifies positions 10 to 14.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ItemMediaBinding binding = holder.binding;
        // Falls back to the name when the title is null. If both are null the card shows empty
        // text.
        String title = item.getTitle() != null ? item.getTitle() : item.getName();
        binding.title.setText(title);
        MediaUtils.loadImage(context, binding.poster, item.getPosterPath());
        // The lambda captures this position's item, and a recycled holder gets a new listener on
        // each bind, so a tap never opens the title the holder showed before.
        binding.root.setOnClickListener(v -> {
            Intent intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie", item);
            context.startActivity(intent);
        });
    }
}
