/*
 * Fades the details screen's toolbar in as the view scrolls, and shows the media title once the
 * scroll reaches 256 pixels.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pritavan.ui.animes.AnimeDetailsActivity;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public void onScrollChanged() {
        int y = anime.binding.scrollView.getScrollY();
        int bg = Color.parseColor("#E6070707");
        // Below 256 the offset fits the 8-bit alpha, so y = 128 gives alpha 0x80 over the same
        // RGB. From 256 on, the full parsed color is used and the title is shown.
        if (y < 256) {
            // The scroll offset becomes the alpha of the toolbar color
            bg = y << 24 | (bg & 0xFFFFFF);
            anime.binding.toolbarTitle.setText("");
            anime.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            anime.binding.toolbarTitle.setText(media.getTitle());
            anime.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        anime.binding.toolbar.setBackgroundColor(bg);
    }

    public final AnimeDetailsActivity anime;
    public final app.media.MediaItem media;

    public ScrollColorListener(AnimeDetailsActivity anime, app.media.MediaItem media) {
        this.anime = anime;
        this.media = media;
    }
}
