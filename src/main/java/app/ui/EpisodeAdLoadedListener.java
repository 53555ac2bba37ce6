package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Ad-loaded callback. Kind 0 reads AnimeSourcePresenter.AdTracker's marker, and any other kind
 * reads EpisodeDetailsActivity's. Neither branch does anything else.
 */
public final class EpisodeAdLoadedListener implements OnAdLoaded {
    public final int kind;


    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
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


    public EpisodeAdLoadedListener(int kind) {
        this.kind = kind;
    }
}
