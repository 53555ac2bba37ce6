/*
 * Long-click handler that shows a media item's text in a toast, using the context of the adapter
 * that owns the holder. Kind 0 expects a MediaRowAdapter holder and shows the item's name. Any
 * other kind expects a MediaAdapter3 holder and shows the title.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;

public final class TitleLongClickListener2 implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;

    public TitleLongClickListener2(RecyclerView.ViewHolder viewHolder, MediaItem mediaItem, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                MediaRowAdapter.ViewHolder rowHolder = (MediaRowAdapter.ViewHolder) this.holder;
                MediaItem mediaItem = this.item;
                Toast.makeText(rowHolder.outer.context, mediaItem.getName() + "", Toast.LENGTH_SHORT).show();
                // Both branches return false, so the long click stays unconsumed.
                return false;
            default:
                MediaAdapter3.ViewHolder viewHolder = (MediaAdapter3.ViewHolder) this.holder;
                MediaItem mediaItem2 = this.item;
                Toast.makeText(viewHolder.outer.context, mediaItem2.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
