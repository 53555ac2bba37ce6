package playerads;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import ads.base.FacebookInterstitialAdapter;
import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Facebook's interstitial before a movie tapped in the player's list: shown once loaded, and the
 * movie starts once it is dismissed.
 */
public class FacebookInterstitialCallback extends FacebookInterstitialAdapter {
    public final MovieListAdapter adapter;
    public final MediaItem movie;

    public FacebookInterstitialCallback(MovieListAdapter adapter, InterstitialAd ad, MediaItem movie) {
        super(ad);
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MovieListAdapter.startPlayback(adapter, movie);
    }
}
