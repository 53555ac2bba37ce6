package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import adhost.AdHostOwner;
import app.player.ads.MovieListAdapter;

/**
 * Appnext's ad-loaded callback for several pages (pageType 0 episode, 1 movie details, 2 and 3
 * movie ad hosts, anything else the default host); a load does nothing on any of them.
 */
public final class AppnextAdLoadedListener implements OnAdLoaded {
    public final int pageType;

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.pageType) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    public AppnextAdLoadedListener(int i) {
        this.pageType = i;
    }
}
