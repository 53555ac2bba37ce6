package app.player.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;

/**
 * AdMob load callback for the movie list. It shows the interstitial right away. A failed load only
 * says the ad is not ready, so playback never starts on that path.
 */
public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final MediaItem callback;
    public final MovieListAdapter owner;

    public AdMobLoadCallback(MovieListAdapter owner, MediaItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        android.widget.Toast.makeText(owner.context, com.pritavan.R.string.rewards_ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        MovieListAdapter movieListAdapter = this.owner;
        // The adapter's context must be an EasyPlexMainPlayer, or this cast throws.
        interstitialAd.show((EasyPlexMainPlayer) movieListAdapter.context);
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }
}
