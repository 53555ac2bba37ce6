/*
 * Logs when an AdMob interstitial is shown. Once it is dismissed, it continues the episode flow by
 * calling showQualityOrPlay on the loader's owner, passing the episode, index and context that the
 * loader holds.
 */
package app.player.ads;

import timber.log.Timber;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for AdMob interstitials; advances playback after ad dismissal.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoader owner;

    public AdmobFullScreenCallback(AdMobInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Timber.d("The ad was dismissed.", new Object[0]);
        owner.owner.showQualityOrPlay(
                owner.episode,
                owner.index,
                owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
