package playerads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import ads.base.LevelPlayInterstitialAdapter;
import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * IronSource's interstitial before a movie of the player's list: shown once ready, and the movie
 * starts once it is closed.
 */
public final class MovieIronSourceListener extends LevelPlayInterstitialAdapter {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;

    public MovieIronSourceListener(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(holder.outer.settings.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        MovieListAdapter.startPlayback(holder.outer, movie);
    }
}
