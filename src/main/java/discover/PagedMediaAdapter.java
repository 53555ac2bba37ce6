/*
 * Binds a paged list of titles to cards. submitPages passes each PagedList to the paging adapter,
 * which uses DIFF to match old and new items and loads further pages as the list scrolls. Each
 * bind fills the title (the name when there is none), the poster, the premium badge and a tap
 * handler that opens the title's details.
 */
package discover;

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
import databinding.ItemMediaBinding;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The cards of a paged list of titles: poster, name and the premium badge; the rest of the list
 * loads as it is scrolled, and a tap opens the title.
 */
public class PagedMediaAdapter extends PagedListAdapter<MediaItem, PagedMediaAdapter.CardHolder> {
    public static final DiffUtil.ItemCallback<MediaItem> DIFF = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            // Items match only when both id and type are equal, so a movie and a series sharing an
            // id count as different cards.
            return Objects.equals(oldItem.getId(), newItem.getId()) && Objects.equals(oldItem.getType(), newItem.getType());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            // Contents count as the same whenever the items match, so a title changed under the
            // same id and type is not redrawn by a diff.
            return areItemsTheSame(oldItem, newItem);
        }
    };

    public final Context context;
    public final AppSettings settingsManager;

    public PagedMediaAdapter(Context context, AppSettings settingsManager) {
        super(DIFF);
        this.context = context;
        this.settingsManager = settingsManager;
    }

    public void submitPages(PagedList<MediaItem> pages) {
        submitList(pages);
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        MediaItem item = getItem(position);
        // A placeholder for an item whose page has not loaded yet comes back null; nothing is
        // bound until it loads.
        if (item == null) {
            return;
        }
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        MediaUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
        // Only a premium value of exactly 1 shows the badge; any other value hides it.
        holder.binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // The listener captures the item bound now, so a recycled card opens whatever it shows at
        // the moment.
        holder.binding.container.setOnClickListener(v -> MediaUtils.openDetails(context, item, settingsManager, item.getType()));
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public CardHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
