package playerads;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * AdMob's interstitial before a movie of the player's list: shown once loaded, and the movie
 * starts once it is dismissed. A failed load starts nothing.
 */
public final class MovieAdMobCallback extends InterstitialAdLoadCallback {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;

    public MovieAdMobCallback(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MovieListAdapter.startPlayback(holder.outer, movie);
            }
        });
        ad.show((Activity) holder.outer.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
