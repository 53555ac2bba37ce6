/*
 * An adapter that replaces its whole list from a GridData and binds each MediaItem to an
 * ItemMediaBinding card. A tap goes to MediaUtils.openDetails with the settings and the item's
 * type. A long press starts TrailerPreviewActivity with the item under the extra "movie".
 */
package grid;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.pritavan.ui.trailer.TrailerPreviewActivity;

import app.media.MediaItem;
import databinding.ItemMediaBinding;
import paging.GridData;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The cards of the genre grid: poster, name and the premium badge; a tap opens the title, a long
 * press its trailer preview.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.CardHolder> {
    public final Context context;
    public final AppSettings settingsManager;
    public final List<MediaItem> items = new ArrayList<>();

    public GridAdapter(Context context, AppSettings settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /**
     * Replaces and never appends: a null GridData or a null item list leaves the grid empty.
     */
    public void setData(GridData data) {
        items.clear();
        if (data != null && data.items != null) {
            items.addAll(data.items);
        }
        // Redraws every card, since no diff of the old and new lists is made.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        MediaItem item = items.get(position);
        // Falls back to the name when the title is null, so either field can carry the label.
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        MediaUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
        // Only a premium value of exactly 1 shows the badge. GONE also frees the badge's space in
        // the layout.
        holder.binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // The listeners capture this bind's item, so a recycled holder gets new ones on each bind
        // and never opens the title it showed before.
        holder.binding.container.setOnClickListener(v -> MediaUtils.openDetails(context, item, settingsManager, item.getType()));
        holder.binding.container.setOnLongClickListener(v -> {
            context.startActivity(new Intent(context, TrailerPreviewActivity.class).putExtra("movie", item));
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public CardHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
