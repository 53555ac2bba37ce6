package playerads;

import com.facebook.ads.InterstitialAd;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Facebook's interstitial before a movie of the player's list: as FacebookInterstitialCallback,
 * for the holder's list.
 */
public final class MovieFacebookListener extends FacebookInterstitialCallback {
    public final MovieListAdapter.MovieViewHolder holder;

    public MovieFacebookListener(MovieListAdapter.MovieViewHolder holder, InterstitialAd ad, MediaItem movie) {
        super(holder.outer, ad, movie);
        this.holder = holder;
    }
}
