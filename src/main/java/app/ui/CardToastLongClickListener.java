package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;

/**
 * A long press on a card toasts the label a subclass picks from its item.
 * Kind 1 expects a MediaListAdapter holder; any other kind takes the context of the card's own
 * view. It returns false, so the press is not consumed.
 */
public abstract class CardToastLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;

    protected CardToastLongClickListener(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    /** The text toasted for the item. */
    protected abstract String label(MediaItem item);

    @Override
    public final boolean onLongClick(View view) {
        Context context;
        switch (kind) {
            case 1:
                context = ((MediaListAdapter.MediaViewHolder) holder).outer.context;
                break;
            default:
                context = holder.itemView.getContext();
                break;
        }
        Toast.makeText(context, "" + label(item), Toast.LENGTH_SHORT).show();
        return false;
    }
}
