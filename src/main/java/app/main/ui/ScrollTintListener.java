package app.main.ui;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

/**
 * Fades in the toolbar background as the content scrolls; from 256 px on it is fully tinted.
 */
public final class ScrollTintListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MainFragment owner;

    public ScrollTintListener(@NonNull MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChanged() {
        MainFragment f = owner;
        int scrollY = f.binding.scrollView.getScrollY();
        int translucentBlack = Color.parseColor("#E6070707");
        // Below 256 px the alpha byte is scrollY scaled into 0..0xE6. For example, scrollY 100 (0x64)
        // gives alpha 0x5A. From 256 px on, the colour is 0xE6070707.
        int tint = scrollY < 256
                ? (((scrollY * 0xE6 / 255) << 24) | 0x00FFFFFF) & translucentBlack
                : translucentBlack;
        f.binding.toolbar.toolbarRoot.setBackgroundColor(tint);
    }
}
