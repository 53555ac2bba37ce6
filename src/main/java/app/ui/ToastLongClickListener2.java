/*
 * Shows a short toast with the item's display name when a MediaAdapter3 row is long-pressed, using
 * the outer adapter's context.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.media.MediaItem;

public final class ToastLongClickListener2 implements View.OnLongClickListener {
    public final MediaAdapter3.ViewHolder host;
    public final MediaItem item;

    public ToastLongClickListener2(MediaAdapter3.ViewHolder holder, MediaItem mediaItem) {
        this.host = holder;
        this.item = mediaItem;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MediaAdapter3.ViewHolder holder = this.host;
        // Concatenating with an empty string turns a null display name into the text "null"
        // instead of failing.
        Toast.makeText(holder.outer.context, "" + this.item.getDisplayName(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so other long-click handling can still
        // run.
        return false;
    }
}
