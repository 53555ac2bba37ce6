/*
 * Forwards Appodeal rewarded-video events for one EpisodeItem. Only onRewardedVideoFinished acts,
 * telling the AdTracker the item was watched. Every other callback, including close, show failure
 * and expiry, is ignored, so the tracker hears nothing unless the video finishes.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.EpisodeItem;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final AnimeSourcePresenter.AdTracker owner;
    public final EpisodeItem item;

    public RewardedVideoListener2(AnimeSourcePresenter.AdTracker adTracker, EpisodeItem streamMedia) {
        this.owner = adTracker;
        this.item = streamMedia;
    }

    @Override
    public final void onRewardedVideoFinished(double d, String s) {
        AnimeSourcePresenter.AdTracker adTracker = this.owner;
        adTracker.onRewardedVideoWatched(this.item);
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
