package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.media.MediaItem;
import databinding.ItemMediaBinding;
import utils.MediaUtils;

/**
 * The home "new this week" row: a card per title, a tap opens its details, a long press toasts it.
 * Both `context` and `items` are set from outside; a null list counts as empty.
 */
public final class ThisWeekAdapter extends RecyclerView.Adapter<ThisWeekAdapter.ViewHolder> {
    public Context context;
    public List<MediaItem> items;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ThisWeekAdapter outer = ThisWeekAdapter.this;
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ItemMediaBinding binding = holder.binding;
        // Series and animes carry a name where movies carry a title.
        binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        binding.label.setText(item.getReleaseDate());
        // Both states are set, so a recycled card never keeps an earlier title's badge.
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
        binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
        MediaUtils.loadImage(context, binding.poster, item.getPosterPath());
        binding.container.setOnClickListener(new OpenDetailsClickListener(context, item));
        binding.container.setOnLongClickListener(longClick(holder, item));
    }

    /** The long press of the title's type: a movie toasts its title, a serie or anime its name. */
    private static View.OnLongClickListener longClick(RecyclerView.ViewHolder holder, MediaItem item) {
        if ("serie".equals(item.getType())) {
            return new SerieLongClickListener(holder, item, 2);
        } else if ("anime".equals(item.getType())) {
            return new AnimeLongClickListener(holder, item, 2);
        }
        return new MovieLongClickListener(holder, item, 2);
    }
}
