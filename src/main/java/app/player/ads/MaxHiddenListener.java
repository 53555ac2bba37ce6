package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.media.MediaItem;

public final class MaxHiddenListener implements MaxAdListener {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;

    public MaxHiddenListener(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * Playback starts only once the interstitial is hidden. The next ad is loaded right away on
     * the adapter's current instance.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        MovieListAdapter.startPlayback(holder.outer, movie);
        holder.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A load failure does nothing (the next ad loads while the movie plays); a display failure says
     * the ad is not ready. This listener never starts playback on failure.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        android.widget.Toast.makeText(holder.outer.context, com.pritavan.R.string.rewards_ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }
}
