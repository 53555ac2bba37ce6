package app.ui;

import android.view.View;

import androidx.paging.PagedList;

import app.media.MediaItem;
import app.paging.MediaPage;
import databinding.ItemMediaBinding;
import utils.MediaUtils;

/**
 * A full list in a grid of three columns ("see all"): a card per title, a tap opens its details,
 * a long press toasts its title.
 */
public final class MediaGridAdapter extends PagedCardAdapter<MediaGridAdapter.ViewHolder> {
    public final class ViewHolder extends HomeCardAdapter.CardHolder {
        public final MediaGridAdapter outer = MediaGridAdapter.this;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding);
        }
    }

    /** Shows the page's titles; the rest of the list loads as it is scrolled. */
    public final void setItems(MediaPage page) {
        submitList(page.items);
    }

    /** Shows a page list as it is, under the name the paged-list observers call. */
    @SuppressWarnings("unchecked")
    public final void d(PagedList pages) {
        submitList(pages);
    }

    @Override
    protected ViewHolder newHolder(ItemMediaBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void bindTitle(ItemMediaBinding binding, MediaItem item) {
        binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        MediaUtils.loadImage(context, binding.poster, item.getPosterPath());
    }

    @Override
    protected View.OnLongClickListener longClick(ViewHolder holder, MediaItem item) {
        return new ItemLongClickListener(holder, item, 1);
    }
}
