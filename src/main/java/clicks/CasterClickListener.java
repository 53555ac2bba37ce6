package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.ui.CasterListAdapter;
import utils.MediaUtils;

/**
 * A tap on a card of the cast row (the titles shown with their cast): opens the title's details
 * screen by its type, with the title under "movie". Kind 5 expects a CasterListAdapter holder; any
 * other kind takes the card's own context.
 */
public final class CasterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;

    public CasterClickListener(int kind, RecyclerView.ViewHolder holder, MediaItem item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                View card = ((CasterListAdapter.CasterViewHolder) holder).itemView;
                MediaUtils.openDetails(card.getContext(), item, null, item.getType());
                break;
            default:
                MediaUtils.openDetails(holder.itemView.getContext(), item, null, item.getType());
                break;
        }
    }
}
