/*
 * Supplies the three hooks HomeCardAdapter calls for each card: a holder factory, the label text
 * and the long-press listener; the rest of the row's behaviour comes from the base class.
 */
package app.ui;

import android.view.View;

import app.media.MediaItem;
import databinding.ItemMediaBinding;

/**
 * The home "new this week" row (see HomeCardAdapter): the label is the release date.
 */
public final class ThisWeekAdapter extends HomeCardAdapter<ThisWeekAdapter.ViewHolder> {
    public final class ViewHolder extends HomeCardAdapter.CardHolder {
        public final ThisWeekAdapter outer = ThisWeekAdapter.this;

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
        // The date string is shown exactly as MediaItem returns it, with no formatting here, and
        // position is ignored.
        binding.label.setText(item.getReleaseDate());
    }

    @Override
    protected View.OnLongClickListener longClick(ViewHolder holder, MediaItem item) {
        return typedLongClick(holder, item, 2);
    }
}
