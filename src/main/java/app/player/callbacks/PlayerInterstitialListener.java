package app.player.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;

/**
 * Audience Network interstitial listener. It shows the ad as soon as it loads and starts the given
 * item after the ad is dismissed, or at once when it fails to load.
 */
public final class PlayerInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final EasyPlexMainPlayer player;
    public final MediaItem item;
    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad stored at construction, not the callback argument.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        player.startMedia(item);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    public PlayerInterstitialListener(EasyPlexMainPlayer player, InterstitialAd interstitialAd, MediaItem mediaItem) {
        item = mediaItem;
        this.player = player;
        ad = interstitialAd;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Dismissal starts the item; a load error starts it too.
        player.startMedia(item);
    }
}
