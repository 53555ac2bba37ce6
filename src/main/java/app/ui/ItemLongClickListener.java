/*
 * Long-click handler that shows a media item's title as a short toast, with kind choosing which
 * adapter's view holder supplies the context. Kind 0 expects a MediaListAdapter2 holder and any
 * other value a MediaGridAdapter holder. A mismatched holder fails the cast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;
    public final int kind;

    public ItemLongClickListener(RecyclerView.ViewHolder viewHolder, MediaItem mediaItem, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                MediaListAdapter2.MediaViewHolder mediaViewHolder = (MediaListAdapter2.MediaViewHolder) this.holder;
                MediaItem mediaItem = this.item;
                Toast.makeText(mediaViewHolder.outer.context, mediaItem.getTitle() + "", Toast.LENGTH_SHORT).show();
                // Returning false leaves the event unconsumed, so the view's normal long-click
                // handling still runs.
                return false;
            default:
                MediaGridAdapter.ViewHolder viewHolder = (MediaGridAdapter.ViewHolder) this.holder;
                MediaItem mediaItem2 = this.item;
                Toast.makeText(viewHolder.outer.context, mediaItem2.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
