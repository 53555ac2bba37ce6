/*
 * Shows a short toast naming the long-pressed item, and kind picks the view holder cast used to
 * reach the outer adapter's context. Kinds 0 to 2 show getName(); any other kind casts to
 * PinnedAdapter.MediaViewHolder and shows getTitle().
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public final class SeasonLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final app.media.MediaItem mediaItem;


    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        app.media.MediaItem mediaItem = this.mediaItem;
        RecyclerView.ViewHolder holder = this.holder;
        // Every branch returns false, so the long press is reported as not consumed.
        switch (kind) {
            case 0:
                // Concatenating with "" turns a null name into the text "null" instead of passing
                // null to makeText.
                Toast.makeText(((MediaAdapter.MediaViewHolder) holder).outer.context, "" + mediaItem.getName(), Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                Toast.makeText(((MediaListAdapter.MediaViewHolder) holder).outer.context, "" + mediaItem.getName(), Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                Toast.makeText(((MediaAdapter3.ViewHolder) holder).outer.context, "" + mediaItem.getName(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                Toast.makeText(((PinnedAdapter.MediaViewHolder) holder).outer.context, "" + mediaItem.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }


    /**
     * holder must be the class that kind selects, or onLongClick throws ClassCastException.
     */
    public SeasonLongClickListener(RecyclerView.ViewHolder holder, app.media.MediaItem mediaItem, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.mediaItem = mediaItem;
    }
}
