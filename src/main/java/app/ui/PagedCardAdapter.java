package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.media.MediaItem;
import databinding.ItemMediaBinding;

/**
 * A full list of title cards ("see all") that pages as it is scrolled: a tap opens the title's
 * details, a long press toasts it. A subclass makes its holder and fills the title and poster.
 */
public abstract class PagedCardAdapter<VH extends HomeCardAdapter.CardHolder> extends PagedListAdapter<MediaItem, VH> {
    public Context context;

    /** Rows are the same title when their ids match, unchanged when their titles and names match. */
    public static final DiffUtil.ItemCallback<MediaItem> DIFF = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                    && Objects.equals(oldItem.getName(), newItem.getName());
        }
    };

    protected PagedCardAdapter() {
        super(DIFF);
    }

    /** The holder of a new card. */
    protected abstract VH newHolder(ItemMediaBinding binding);

    /** Fills the card's title and poster. */
    protected abstract void bindTitle(ItemMediaBinding binding, MediaItem item);

    /** What a tap on the card does: the title's details. */
    protected View.OnClickListener click(MediaItem item) {
        return new OpenDetailsClickListener(context, item);
    }

    /** What a long press on the card does. */
    protected abstract View.OnLongClickListener longClick(VH holder, MediaItem item);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return newHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        MediaItem item = getItem(position);
        if (item == null) {
            return;
        }
        ItemMediaBinding binding = holder.binding;
        bindTitle(binding, item);
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.container.setOnClickListener(click(item));
        binding.container.setOnLongClickListener(longClick(holder, item));
    }
}
