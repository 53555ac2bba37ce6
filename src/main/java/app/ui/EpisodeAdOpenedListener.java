package app.ui;

import com.appnext.core.callbacks.OnAdOpened;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Ad-opened callback. Kind 0 reads AnimeSourcePresenter.AdTracker's marker, and any other kind
 * reads EpisodeDetailsActivity's. Nothing else happens.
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
                    int marker = AnimeSourcePresenter.AdTracker.marker;
                    return;
                }
            default:
                {
                    int marker = EpisodeDetailsActivity.marker;
                    return;
                }
        }
    }
}
