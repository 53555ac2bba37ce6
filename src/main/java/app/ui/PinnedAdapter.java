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
 * The home pinned row: a card per title, a tap opens its details, a long press toasts it.
 * Both `context` and `items` are set from outside; a null list counts as empty.
 */
public final class PinnedAdapter extends RecyclerView.Adapter<PinnedAdapter.MediaViewHolder> {
    public Context context;
    public List<MediaItem> items;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final PinnedAdapter outer = PinnedAdapter.this;
        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ItemMediaBinding binding = holder.binding;
        // Series and animes carry a name where movies carry a title.
        binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        binding.label.setVisibility(View.GONE);
        // Both states are set, so a recycled card never keeps an earlier title's badge.
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
        binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
        MediaUtils.loadImage(context, binding.poster, item.getPosterPath());
        binding.container.setOnClickListener(new OpenDetailsClickListener(context, item));
        binding.container.setOnLongClickListener(new ToastLongClickListener(holder, item, 3));
    }
}
