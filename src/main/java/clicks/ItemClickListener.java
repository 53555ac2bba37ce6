package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.ui.MediaListAdapter2;
import utils.MediaUtils;

/**
 * A card's tap: opens the details screen of the title's type, with the title under the extra
 * "movie". Kind 3 expects a MediaListAdapter2 holder; any other kind takes the card's own context.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;

    public ItemClickListener(int kind, RecyclerView.ViewHolder holder, MediaItem item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                MediaListAdapter2 adapter = ((MediaListAdapter2.MediaViewHolder) holder).outer;
                MediaUtils.openDetails(adapter.context, item, null, item.getType());
                break;
            default:
                MediaUtils.openDetails(holder.itemView.getContext(), item, null, item.getType());
                break;
        }
    }
}
