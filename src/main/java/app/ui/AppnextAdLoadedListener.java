package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import adhost.AdHostOwner;
import app.player.ads.MovieListAdapter;

/**
 * pageType picks which page's TYPE is read on load: 0 episode, 1 movie details, 2 and 3 movie ad
 * hosts, anything else the default host.
 */
public final class AppnextAdLoadedListener implements OnAdLoaded {
    public final int pageType;

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Each branch reads a static TYPE into a local and returns, and nothing else happens on
        // load.
        switch (this.pageType) {
            case 0:
                int i = EpisodeFragment.EpisodePresenter.TYPE;
                return;
            case 1:
                int i2 = MovieDetailsActivity.TYPE;
                return;
            case 2:
                int i3 = MovieListAdapter.MovieViewHolder.TYPE;
                return;
            case 3:
                int i4 = MovieListAdapter.MovieViewHolder.TYPE;
                return;
            default:
                int i5 = AdHostOwner.DefaultAdHost.TYPE;
                return;
        }
    }

    public AppnextAdLoadedListener(int i) {
        this.pageType = i;
    }
}
