package app.ui;

import android.content.Intent;
import android.view.View;

import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import app.media.MediaItem;
import app.paging.MediaPage;
import databinding.ItemMediaBinding;
import utils.MediaUtils;

/**
 * A full list in rows ("see all"): the latest episodes, each under its title with its season and
 * episode, or the live channels; a tap opens a serie's episode in its screen, any other row its
 * title's details; a long press toasts its title.
 */
public final class MediaRowAdapter extends PagedCardAdapter<MediaRowAdapter.ViewHolder> {
    public final class ViewHolder extends HomeCardAdapter.CardHolder {
        public final MediaRowAdapter outer = MediaRowAdapter.this;

        public ViewHolder(ItemMediaBinding binding) {
            super(binding);
        }
    }

    /** Shows the page's titles; the rest of the list loads as it is scrolled. */
    public final void setData(MediaPage page) {
        submitList(page.items);
    }

    @Override
    protected ViewHolder newHolder(ItemMediaBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void bindTitle(ItemMediaBinding binding, MediaItem item) {
        // An episode row names its season and episode after the title it belongs to.
        if (item.getEpisodeName() != null) {
            binding.title.setText(item.getName() + " : " + (item.getSeasonNumber() != null && item.getSeasonNumber() >= 10 ? "S" : "S0") + item.getSeasonNumber() + "E" + item.getEpisodeNumber()
                    + " : " + item.getEpisodeName());
            String image = item.getEpisodeImage() != null ? item.getEpisodeImage() : item.getPosterPath();
            MediaUtils.loadImage(context, binding.poster, image);
        } else {
            binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            MediaUtils.loadImage(context, binding.poster, item.getPosterPath());
        }
    }

    @Override
    protected View.OnClickListener click(MediaItem item) {
        if (item.getEpisodeId() == null || !"serie".equals(item.getType())) {
            return super.click(item);
        }
        return v -> context.startActivity(new Intent(context, EpisodeDetailsActivity.class).putExtra("movie", item));
    }

    @Override
    protected View.OnLongClickListener longClick(ViewHolder holder, MediaItem item) {
        return new ItemToastLongClickListener(holder, item);
    }
}
