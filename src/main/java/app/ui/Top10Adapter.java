/*
 * Supplies HomeCardAdapter's three per-card hooks: a holder factory, the label text and the
 * long-press listener that typedLongClick builds with this row's own int argument.
 */
package app.ui;

import android.view.View;

import app.media.MediaItem;
import databinding.ItemMediaBinding;

/**
 * The home top 10 row (see HomeCardAdapter): each card carries its rank.
 */
public final class Top10Adapter extends HomeCardAdapter<Top10Adapter.ViewHolder> {
    public final class ViewHolder extends HomeCardAdapter.CardHolder {
        public final Top10Adapter outer = Top10Adapter.this;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding);
        }
    }

    @Override
    protected ViewHolder newHolder(ItemMediaBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void bindLabel(ItemMediaBinding binding, MediaItem item, int position) {
        // The rank is one-based, so the card at adapter position 0 shows "1" and position 9 shows
        // "10".
        binding.label.setText(String.valueOf(position + 1));
    }

    @Override
    protected View.OnLongClickListener longClick(ViewHolder holder, MediaItem item) {
        return typedLongClick(holder, item, 3);
    }
}
