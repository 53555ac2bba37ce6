/*
 * Reacts to a full-screen rewarded ad for an episode row by clearing the adapter's stored rewarded
 * ad when it is dismissed or fails to show, so a spent ad object is not shown again.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {

    public final EpisodeAdapter.EpisodeViewHolder owner;

    @Override 
    public final void onAdShowedFullScreenContent() {
    }

    public AdFullScreenCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
    }

    @Override 
    public final void onAdDismissedFullScreenContent() {
        this.owner.outer.rewardedAd = null;
        // Only dismissal, not a show failure, goes on to the holder's onAdDismissed.
        this.owner.onAdDismissed();
    }

    @Override 
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.outer.rewardedAd = null;
    }
}
