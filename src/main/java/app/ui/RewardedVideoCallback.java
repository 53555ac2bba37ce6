/*
 * Grants the reward for one episode row when ironSource reports a rewarded video as watched, then
 * asks for the next video. The handler, item and position are fixed at construction and passed
 * unchanged to grantReward. Every other callback is empty, so only onRewardedVideoAdRewarded
 * grants anything.
 */
package app.ui;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.media.MediaItem;

public final class RewardedVideoCallback implements RewardedVideoListener {
    public final MediaItem item;
    public final EpisodeRewardPresenter.RewardAdHandler owner;
    public final int position;

    public RewardedVideoCallback(EpisodeRewardPresenter.RewardAdHandler rewardAdHandler, MediaItem mediaItem, int i) {
        this.owner = rewardAdHandler;
        this.item = mediaItem;
        this.position = i;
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
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdStarted() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public final void onRewardedVideoAdRewarded(Placement placement) {
        EpisodeRewardPresenter.RewardAdHandler rewardAdHandler = this.owner;
        rewardAdHandler.grantReward(this.item, this.position);
        // Requested after the reward is granted, so a later tap can have a video to show.
        IronSource.loadRewardedVideo();
    }
}
