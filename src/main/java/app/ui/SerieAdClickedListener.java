package app.ui;

import com.appnext.core.callbacks.OnAdClicked;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

/**
 * Ad-clicked callback. Both kinds return at once, so a click has no effect here.
 */
public final class SerieAdClickedListener implements OnAdClicked {
    public final int kind;

    public SerieAdClickedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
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
}
