package playerads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Facebook's interstitial before a movie tapped in the player's list: shown once loaded, and the
 * movie starts once it is dismissed.
 */
public final class FacebookInterstitialCallback implements InterstitialAdListener {
    public final MovieListAdapter adapter;
    public final InterstitialAd ad;
    public final MediaItem movie;

    public FacebookInterstitialCallback(MovieListAdapter adapter, InterstitialAd ad, MediaItem movie) {
        this.adapter = adapter;
        this.ad = ad;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MovieListAdapter.startPlayback(adapter, movie);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
