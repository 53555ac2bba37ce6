/*
 * Listens to a rewarded ad and plays the stored episode through the AdTracker once the rewarded
 * video completes. Every other ad event is ignored, including load and display failures, so a
 * failed ad never starts playback from here.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.ui.AnimeSourcePresenter.AdTracker;
import episodes.EpisodeItem;

public final class RewardAdListener implements MaxRewardedAdListener {
    @Override
    public final void onAdClicked(MaxAd maxad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxad, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxad) {
    }

    @Override
    public final void onAdHidden(MaxAd maxad) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxad) {
        // Playback depends on the video completing, not on onUserRewarded, which does nothing
        // here.
        this.callback.playEpisode(this.item);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxad) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxad, MaxReward maxReward) {
    }

    public RewardAdListener(AdTracker adTracker, EpisodeItem item) {
        this.callback = adTracker;
        this.item = item;
    }

    public final AdTracker callback;
    public final EpisodeItem item;
}
