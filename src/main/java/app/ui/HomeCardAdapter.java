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
 * A home row of title cards: a tap opens the title's details, a long press toasts it. Both
 * `context` and `items` are set from outside; a null list counts as empty. A subclass makes its
 * holder and says what the card's label and long press are.
 */
public abstract class HomeCardAdapter<VH extends HomeCardAdapter.CardHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<MediaItem> items;

    /** A card's views. */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public CardHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The holder of a new card. */
    protected abstract VH newHolder(ItemMediaBinding binding);

    /** Fills (or hides) the card's label for the item at position. */
    protected abstract void bindLabel(ItemMediaBinding binding, MediaItem item, int position);

    /** What a long press on the card does. */
    protected abstract View.OnLongClickListener longClick(VH holder, MediaItem item);

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return newHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        MediaItem item = items.get(position);
        ItemMediaBinding binding = holder.binding;
        // Series and animes carry a name where movies carry a title.
        binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        bindLabel(binding, item, position);
        // Both states are set, so a recycled card never keeps an earlier title's badge.
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
        binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
        MediaUtils.loadImage(context, binding.poster, item.getPosterPath());
        binding.container.setOnClickListener(new OpenDetailsClickListener(context, item));
        binding.container.setOnLongClickListener(longClick(holder, item));
    }

    /** The long press of the title's type: a movie toasts its title, a serie or anime its name. */
    protected static View.OnLongClickListener typedLongClick(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        if ("serie".equals(item.getType())) {
            return new SerieLongClickListener(holder, item, kind);
        } else if ("anime".equals(item.getType())) {
            return new AnimeLongClickListener(holder, item, kind);
        }
        return new MovieLongClickListener(holder, item, kind);
    }
}
