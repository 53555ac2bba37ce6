/*
 * Forwards Appodeal rewarded-video events for one episode, holding the handler, the episode and
 * its index until the video finishes. Only the finish event does anything: it asks the handler to
 * play the stored episode. Load, show, close, expiry and click events are ignored.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.EpisodeItem;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final RewardPresenter.RewardAdHandler owner;
    public final EpisodeItem media;
    public final int index;

    public AppodealRewardListener(RewardPresenter.RewardAdHandler owner, EpisodeItem episodeItem, int index) {
        this.owner = owner;
        this.media = episodeItem;
        this.index = index;
    }

    @Override 
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override 
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override 
    public final void onRewardedVideoShown() {
    }

    @Override 
    public final void onRewardedVideoShowFailed() {
    }

    @Override 
    public final void onRewardedVideoFinished(double d, String str) {
        // Runs whatever reward amount and currency name are passed in; neither parameter is read.
        this.owner.playEpisode(this.media, this.index);
    }

    @Override 
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override 
    public final void onRewardedVideoExpired() {
    }

    @Override 
    public final void onRewardedVideoClicked() {
    }
}
