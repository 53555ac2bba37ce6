/*
 * Long-click handler for a MediaRowAdapter row that shows the item's title as a short toast, using
 * the adapter's context.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.media.MediaItem;

public final class ItemToastLongClickListener implements View.OnLongClickListener {
    public final MediaRowAdapter.ViewHolder holder;
    public final MediaItem item;

    public ItemToastLongClickListener(MediaRowAdapter.ViewHolder viewHolder, MediaItem mediaItem) {
        this.holder = viewHolder;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaRowAdapter.ViewHolder viewHolder = this.holder;
        MediaItem mediaItem = this.item;
        Toast.makeText(viewHolder.outer.context, mediaItem.getTitle() + "", Toast.LENGTH_SHORT).show();
        // False marks the long click as not consumed by this listener.
        return false;
    }
}
