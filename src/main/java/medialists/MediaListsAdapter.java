/*
 * Binds each MediaItem of items to a card by position and routes its tap either to listener or to
 * a details opener. Both items and activity must be set before the list is bound.
 */
package medialists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.media.MediaItem;
import app.ui.OpenDetailsClickListener;
import databinding.ItemMediaBinding;
import utils.MediaUtils;

/**
 * The cards of one home list (latest or popular): poster, name and the premium badge. A tap goes to
 * listener when one is set, otherwise it opens the title's details.
 */
public class MediaListsAdapter extends RecyclerView.Adapter<MediaListsAdapter.ViewHolder> {

    /** Told which title was tapped. */
    public interface Listener {
        void onMediaClick(MediaItem item);
    }

    /** The titles; null shows none. */
    public List<MediaItem> items;
    public FragmentActivity activity;
    public Listener listener;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, which is 0 while items is null, so the
        // list is non-null here.
        MediaItem item = items.get(position);
        ItemMediaBinding binding = holder.binding;
        // Falls back to getName only when the title is null; an empty title is shown as empty.
        binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        MediaUtils.loadImage(activity, binding.poster, item.getPosterPath());
        // The badge shows only for a premium value of exactly 1; any other value hides it.
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // Read at each bind, so a listener set later only affects cards bound after that.
        if (listener != null) {
            binding.container.setOnClickListener(v -> listener.onMediaClick(item));
        } else {
            binding.container.setOnClickListener(new OpenDetailsClickListener(activity, item));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
