/*
 * Binds each related channel to an item_relateds card and wires its tap through ClickDispatcher.
 * Both items and context are fields assigned from outside after construction, not constructor
 * arguments. context feeds the image loading, while the inflater takes its context from the parent
 * view.
 */
package streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.List;

import app.media.MediaItem;
import app.ui.listeners.ClickDispatcher;
import databinding.ItemRelatedsBinding;
import utils.MediaUtils;

/**
 * The related channels of the live TV details screen: picture and name; a tap opens the channel's
 * own details screen in place of this one (ClickDispatcher kind 17).
 */
public class StreamingHandler extends RecyclerView.Adapter<StreamingHandler.StreamingClickListener> {
    public List<MediaItem> items;
    public Context context;

    /**
     * Keeps the adapter as outer beside the binding. The holder, not the adapter, is what the
     * click dispatcher is given.
     */
    public static class StreamingClickListener extends RecyclerView.ViewHolder {
        public final StreamingHandler outer;
        public final ItemRelatedsBinding binding;

        public StreamingClickListener(StreamingHandler outer, ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }
    }

    @Override
    public StreamingClickListener onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attach, because the RecyclerView adds the card to itself.
        ItemRelatedsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_relateds, parent, false);
        return new StreamingClickListener(this, binding);
    }

    @Override
    public void onBindViewHolder(StreamingClickListener holder, int position) {
        MediaItem channel = items.get(position);
        // The channel's name wins; the title is shown only when the name is null.
        holder.binding.title.setText(channel.getName() != null ? channel.getName() : channel.getTitle());
        MediaUtils.loadImage(context, holder.binding.poster, channel.getPosterPath());
        // A new listener is set on every bind, so a recycled card opens the channel it now shows
        // and not an earlier one.
        holder.binding.container.setOnClickListener(new ClickDispatcher(17, holder, channel));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of failing.
        return items == null ? 0 : items.size();
    }
}
