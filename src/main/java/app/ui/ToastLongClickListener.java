/*
 * Shows a short toast for the long-pressed item. Kinds 0 and 1 show getTitle() and reach the
 * context through MediaAdapter and MediaListAdapter holders; kind 2 and any other kind show
 * getName() through MediaAdapter2 and PinnedAdapter holders.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public final class ToastLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final app.media.MediaItem mediaItem;


    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        app.media.MediaItem mediaItem = this.mediaItem;
        RecyclerView.ViewHolder holder = this.holder;
        // All four branches return false, leaving the long press unconsumed.
        switch (kind) {
            case 0:
                // Concatenating with "" shows a null title as the text "null".
                Toast.makeText(((MediaAdapter.MediaViewHolder) holder).outer.context, "" + mediaItem.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                Toast.makeText(((MediaListAdapter.MediaViewHolder) holder).outer.context, "" + mediaItem.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                Toast.makeText(((MediaAdapter2.MediaViewHolder) holder).outer.context, "" + mediaItem.getName(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                Toast.makeText(((PinnedAdapter.MediaViewHolder) holder).outer.context, "" + mediaItem.getName(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }


    /**
     * holder must be the class that kind selects, or onLongClick throws ClassCastException.
     */
    public ToastLongClickListener(RecyclerView.ViewHolder holder, app.media.MediaItem mediaItem, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.mediaItem = mediaItem;
    }
}
