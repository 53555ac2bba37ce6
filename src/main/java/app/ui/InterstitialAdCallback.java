/*
 * Reacts to full-screen interstitial events for a CommentClickHandler.Callbacks owner. Both a
 * dismissal and a failed show clear the owner's outer admobAd reference and then call
 * onInterstitialDismissed, so the flow goes on either way; showing does nothing.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final CommentClickHandler.Callbacks owner;

    public InterstitialAdCallback(CommentClickHandler.Callbacks episodePresenter) {
        this.owner = episodePresenter;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        CommentClickHandler.Callbacks episodePresenter = this.owner;
        episodePresenter.outer.admobAd = null;
        // A dismissal continues the flow. A failed show also clears the ad and calls
        // onInterstitialDismissed.
        episodePresenter.onInterstitialDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The superclass handler runs first, then the same clear-and-continue steps as a
        // dismissal.
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.outer.admobAd = null;
        this.owner.onInterstitialDismissed();
    }
}
