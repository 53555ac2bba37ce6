package app.ui;

import com.appnext.core.callbacks.OnAdOpened;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

/**
 * Ad-opened callback. Both kinds only read a static marker field and return, so nothing else
 * happens here.
 */
public final class SerieAdOpenedListener implements OnAdOpened {
    public final int kind;


    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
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


    public SerieAdOpenedListener(int kind) {
        this.kind = kind;
    }
}
