package app.ui;

import com.appnext.core.callbacks.OnAdOpened;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Ad-opened callback. Kind 0 is AnimeSourcePresenter.AdTracker's, any other kind
 * EpisodeDetailsActivity's. Nothing happens on either.
 */
public final class EpisodeAdOpenedListener implements OnAdOpened {
    public final int kind;

    public EpisodeAdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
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
}
