package app.ui;

import com.appnext.core.callbacks.OnAdClicked;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

/**
 * Ad-clicked callback. Both kinds only read a static marker field and return, so a click has no
 * other effect here.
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
                    int marker = RewardPresenter.RewardAdHandler.marker;
                    return;
                }
            default:
                {
                    int marker = SerieDetailsActivity.marker;
                    return;
                }
        }
    }
}
