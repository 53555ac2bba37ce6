/*
 * Long-click listener for a grid item that shows the item's title in a short toast, using the
 * adapter's context.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.media.MediaItem;

public final class TitleLongClickListener3 implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View source) {
        Context context = holder.outer.context;
        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        Toast.makeText(context, "" + this.item.getTitle(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed.
        return false;
    }

    public TitleLongClickListener3(MediaGridAdapter.ViewHolder itemViewHolder, MediaItem mediaItem) {
        this.holder = itemViewHolder;
        this.item = mediaItem;
    }

    public final MediaGridAdapter.ViewHolder holder;
    public final MediaItem item;
}
