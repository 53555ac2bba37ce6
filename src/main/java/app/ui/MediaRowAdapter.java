package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.media.MediaItem;
import app.paging.MediaPage;
import databinding.ItemMediaBinding;
import utils.MediaUtils;

/**
 * A full list in rows ("see all"): the latest episodes, each under its title with its season and
 * episode, or the live channels; a tap opens the title's details, a long press toasts its title.
 */
public final class MediaRowAdapter extends PagedListAdapter<MediaItem, MediaRowAdapter.ViewHolder> {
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

    public MediaRowAdapter() {
        super(DIFF);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final MediaRowAdapter outer = MediaRowAdapter.this;
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Shows the page's titles; the rest of the list loads as it is scrolled. */
    public final void setData(MediaPage page) {
        submitList(page.items);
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
        // An episode row names its season and episode after the title it belongs to.
        if (item.getEpisodeName() != null) {
            binding.title.setText(item.getName() + " : S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber()
                    + " : " + item.getEpisodeName());
            String image = item.getEpisodeImage() != null ? item.getEpisodeImage() : item.getPosterPath();
            MediaUtils.loadImage(context, binding.poster, image);
        } else {
            binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            MediaUtils.loadImage(context, binding.poster, item.getPosterPath());
        }
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.container.setOnClickListener(new OpenDetailsClickListener(context, item));
        binding.container.setOnLongClickListener(new ItemToastLongClickListener(holder, item));
    }
}
