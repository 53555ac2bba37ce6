/*
 * Fades the series details toolbar in as the scroll view moves down, and shows the series name
 * once the scroll passes 256 pixels.
 */
package ads.callbacks;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;

public final class ScrollHeaderListener implements ViewTreeObserver.OnScrollChangedListener {
    public ScrollHeaderListener(SerieDetailsActivity activity, MediaItem serie) {
        this.activity = activity;
        this.serie = serie;
    }

    public final SerieDetailsActivity activity;
    public final MediaItem serie;

    /**
     * Runs on every scroll change of the view tree it is registered on, reading the current
     * vertical offset from the activity's binding.
     */
    @Override
    public final void onScrollChanged() {
        SerieDetailsActivity activity = this.activity;
        int scrollY = activity.binding.scrollView.getScrollY();
        // Base colour is near-black with alpha 0xE6, used at full strength once scrolled past the
        // threshold.
        int color2 = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // The mask keeps the RGB bits and ANDs the alpha 0xE6 with the low byte of scrollY, so
            // at scrollY 100 (0x64) the alpha is 0xE6 & 0x64 = 0x64, and at 0 it is fully
            // transparent.
            color2 &= (scrollY << 24) | 16777215;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);

        } else {
            // The series passed at construction supplies the title, so it must be non-null when
            // the scroll passes the threshold.
            MediaItem serie2 = serie;
            activity.binding.toolbarTitle.setText(serie2.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);

        }
        activity.binding.toolbar.setBackgroundColor(color2);
    }
}
