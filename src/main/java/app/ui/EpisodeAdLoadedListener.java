/*
 * Gives the ad library an OnAdLoaded callback to register. The kind set in the constructor is the
 * only state, and adLoaded reads it only to choose between two arms that both return at once, so
 * the ad's id and creative type are ignored.
 */
package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Ad-loaded callback. Kind 0 is AnimeSourcePresenter.AdTracker's, any other kind
 * EpisodeDetailsActivity's. Neither branch does anything.
 */
public final class EpisodeAdLoadedListener implements OnAdLoaded {
    public final int kind;


    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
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


    public EpisodeAdLoadedListener(int kind) {
        this.kind = kind;
    }
}
