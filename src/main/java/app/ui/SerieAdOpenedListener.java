/*
 * Gives the ad library an OnAdOpened callback. kind, set by the constructor, is the only state and
 * is read only by a switch whose two arms both return, so opening an ad has no effect for any
 * kind.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdOpened;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

/**
 * Ad-opened callback. Both kinds return at once, so nothing happens here.
 */
public final class SerieAdOpenedListener implements OnAdOpened {
    public final int kind;


    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        switch (this.kind) {
            case 0:
                {
                    return;
                }
            default:
                {
                    return;
                }
        }
    }


    public SerieAdOpenedListener(int kind) {
        this.kind = kind;
    }
}
