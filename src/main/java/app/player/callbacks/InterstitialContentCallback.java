/*
 * Full-screen content callback bound to the InterstitialLoadCallback that created it. When the ad
 * is dismissed, it clears the player's stored interstitial and starts that callback's media item
 * on the same player.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import timber.log.Timber;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;
    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback interstitialLoadCallback = owner;
        // The reference is cleared before playback starts, so the player no longer holds the
        // dismissed ad.
        interstitialLoadCallback.player.interstitialAd = null;
        Timber.d("The ad was dismissed.", new Object[0]);
        EasyPlexMainPlayer easyPlexMainPlayer = interstitialLoadCallback.player;
        easyPlexMainPlayer.startMedia(interstitialLoadCallback.item);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }

    public InterstitialContentCallback(InterstitialLoadCallback interstitialLoadCallback) {
        owner = interstitialLoadCallback;
    }
}
