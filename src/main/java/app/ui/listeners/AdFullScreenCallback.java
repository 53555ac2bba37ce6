/*
 * Resets the rewarded ad of the adapter reached through owner after each full-screen showing: a
 * dismissal clears adapter.rewardedAd and at once loads a new one, a failed show only clears it,
 * and the start of a showing is ignored.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final DialogHost.EpisodeViewHolder owner;

    public AdFullScreenCallback(DialogHost.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        DialogHost episodesAdapter = this.owner.adapter;
        episodesAdapter.rewardedAd = null;
        episodesAdapter.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No new load starts on this path.
        this.owner.adapter.rewardedAd = null;
    }
}
