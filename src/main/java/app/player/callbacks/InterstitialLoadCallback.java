/*
 * Google Mobile Ads interstitial load callback for one player and one media item. A loaded ad is
 * stored on the player and shown at once. A failed load takes the same path as a dismissed ad, so
 * the item plays either way.
 */
package app.player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem item;
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        // The content callback is attached after show() is called; dismissal is then handled by
        // InterstitialContentCallback.
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the player keeps no ad, and the item starts as on dismissal.
        player.interstitialAd = null;
        new InterstitialContentCallback(this).onAdDismissedFullScreenContent();
    }

    public InterstitialLoadCallback(EasyPlexMainPlayer player, MediaItem mediaItem) {
        this.player = player;
        item = mediaItem;
    }
}
