/*
 * The home pinned row's cards: HomeCardAdapter binds the title, badge, rating, poster and tap.
 * This subclass adds its holder, hides the label and picks the long press.
 */
package app.ui;

import android.view.View;

import app.media.MediaItem;
import databinding.ItemMediaBinding;

/**
 * The home pinned row (see HomeCardAdapter): the cards have no label.
 */
public final class PinnedAdapter extends HomeCardAdapter<PinnedAdapter.MediaViewHolder> {
    public final class MediaViewHolder extends HomeCardAdapter.CardHolder {
        public final PinnedAdapter outer = PinnedAdapter.this;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding);
        }
    }

    @Override
    protected MediaViewHolder newHolder(ItemMediaBinding binding) {
        return new MediaViewHolder(binding);
    }

    @Override
    protected void bindLabel(ItemMediaBinding binding, MediaItem item, int position) {
        // Hidden on every bind, so a recycled card never keeps a label from another row's adapter.
        binding.label.setVisibility(View.GONE);
    }

    @Override
    protected View.OnLongClickListener longClick(MediaViewHolder holder, MediaItem item) {
        // A toast listener of kind 3, made for the holder and item being bound.
        return new ToastLongClickListener(holder, item, 3);
    }
}
