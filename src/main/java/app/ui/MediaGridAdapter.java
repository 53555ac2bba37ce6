package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.media.MediaItem;
import app.paging.MediaPage;
import databinding.ItemMediaBinding;
import utils.MediaUtils;

/**
 * A full list in a grid of three columns ("see all"): a card per title, a tap opens its details,
 * a long press toasts its title.
 */
public final class MediaGridAdapter extends PagedListAdapter<MediaItem, MediaGridAdapter.ViewHolder> {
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

    public MediaGridAdapter() {
        super(DIFF);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final MediaGridAdapter outer = MediaGridAdapter.this;
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Shows the page's titles; the rest of the list loads as it is scrolled. */
    public final void setItems(MediaPage page) {
        submitList(page.items);
    }

    /** Shows a page list as it is, under the name the paged-list observers call. */
    @SuppressWarnings("unchecked")
    public final void d(PagedList pages) {
        submitList(pages);
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaItem item = getItem(position);
        if (item == null) {
            return;
        }
        ItemMediaBinding binding = holder.binding;
        binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        MediaUtils.loadImage(context, binding.poster, item.getPosterPath());
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.container.setOnClickListener(new OpenDetailsClickListener(context, item));
        binding.container.setOnLongClickListener(new ItemLongClickListener(holder, item, 1));
    }
}
