package playerads;

import com.applovin.mediation.MaxAd;

import ads.base.MaxAdAdapter;
import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * AppLovin MAX's interstitial before a movie of the player's list: the movie starts once the ad
 * is gone, and the next ad loads.
 */
public final class MovieMaxListener extends MaxAdAdapter {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;

    public MovieMaxListener(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        MovieListAdapter.startPlayback(holder.outer, movie);
        holder.outer.maxInterstitialAd.loadAd();
    }
}
