/*
 * Passes an IronSource rewarded-video reward to whichever owner created the listener: a
 * continue-watching row or a StreamLoader. Each constructor sets one of the two owners and leaves
 * the other null. onRewardedVideoAdRewarded chooses the row when it is present. Every other
 * callback is empty, so opening, closing, show failures and availability changes have no effect
 * here.
 */
package app.player.stream;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.AnimeItem;

public final class IronSourceRewardListener implements RewardedVideoListener {
    /**
     * Null when the listener was built with the row constructor.
     */
    public final StreamFragment.StreamLoader streamLoader;
    public final AnimeItem animeItem;
    /** The continue-watching row, when the ad was shown from that list instead. */
    public final CommentsPresenter.CommentsDialogListener row;

    public IronSourceRewardListener(StreamFragment.StreamLoader streamLoader, AnimeItem animeItem) {
        this.streamLoader = streamLoader;
        this.animeItem = animeItem;
        this.row = null;
    }

    /**
     * Leaves streamLoader null, so the reward goes to the row.
     */
    public IronSourceRewardListener(CommentsPresenter.CommentsDialogListener row, AnimeItem animeItem) {
        this.streamLoader = null;
        this.animeItem = animeItem;
        this.row = row;
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdClosed() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdEnded() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdOpened() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // The row is checked first. Without that check, a row-built listener would call
        // onRewardEarned on its null streamLoader.
        if (row != null) {
            row.onRewardEarned(this.animeItem);
            return;
        }
        this.streamLoader.onRewardEarned(this.animeItem);
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdStarted() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
