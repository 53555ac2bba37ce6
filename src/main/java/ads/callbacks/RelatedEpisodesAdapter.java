/*
 * Shows related media items in a RecyclerView, one item_relateds row each with the title and
 * poster, and hands a tap on a row to a ClickDispatcher built for that item. The list is replaced
 * as a whole, either through setItems, which notifies the adapter itself, or through setRelateds,
 * which leaves notifying to the caller. getItemCount treats a null list as empty.
 */
package ads.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.List;

import app.ui.listeners.ClickDispatcher;
import databinding.ItemRelatedsBinding;
import app.media.MediaItem;
import utils.MediaUtils;

public final class RelatedEpisodesAdapter extends RecyclerView.Adapter {
    /**
     * Null until a setter runs; getItemCount then returns 0, so no row is bound from it.
     */
    public List<MediaItem> items;

    /**
     * Stores the given list reference as is and redraws every row through notifyDataSetChanged.
     */
    public void setItems(List<MediaItem> items, Context context, Object tokenManager, Object settings) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** The same list under the name the anime screen's observer sets it by; the caller notifies. */
    public List<MediaItem> getRelateds() {
        return items;
    }

    public void setRelateds(List<MediaItem> relateds) {
        this.items = relateds;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Rows are inflated through data binding without attaching to the parent, because the
        // RecyclerView attaches them itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_relateds, viewGroup, false, null);
        return new RelatedViewHolder((ItemRelatedsBinding) binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RelatedViewHolder holder = (RelatedViewHolder) viewHolder;
        MediaItem item = items.get(position);
        ItemRelatedsBinding binding = holder.binding;
        Context context = binding.poster.getContext();
        String titleText = item.getTitle();
        binding.title.setText(titleText);
        // A new ClickDispatcher is made on each bind, so a recycled row carries the listener for
        // the item it now shows.
        ClickDispatcher clicker = new ClickDispatcher(item, context);
        binding.container.setOnClickListener(clicker);
        MediaUtils.loadImage(context, binding.poster, item.getPoster());
    }

    @Override
    public final int getItemCount() {
        List<MediaItem> items = this.items;
        return items != null ? items.size() : 0;
    }

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;

        public RelatedViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
