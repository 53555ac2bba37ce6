/*
 * Reacts to the Appodeal rewarded-video ad shown before an episode plays. When the ad finishes,
 * the rewarded flag picks the path: true plays the episode at position through the view holder,
 * false opens stream selection through DialogHost for the adapter and item.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.episodes.Episode;

/**
 * Only onRewardedVideoFinished plays. A failed load says the ad is not ready; if the ad is closed
 * early or fails to show, nothing further happens.
 */
public final class RewardedVideoHandler implements RewardedVideoCallbacks {

    public final DialogHost.EpisodeViewHolder owner;
    /**
     * Read only in onRewardedVideoFinished, where it picks the post-ad path.
     */
    public final boolean rewarded;
    public final Episode item;
    public final int position;

    public RewardedVideoHandler(DialogHost.EpisodeViewHolder owner, boolean rewarded, Episode item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }


    @Override 
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override 
    public final void onRewardedVideoExpired() {
    }

    @Override 
    public final void onRewardedVideoFailedToLoad() {
        // Shown as a short toast with the adapter's context; no retry is made.
        android.widget.Toast.makeText(this.owner.adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override 
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name reported by the ad are ignored.
        if (this.rewarded) {
            this.owner.playStream(this.item, this.position);
        } else {
            DialogHost.pickStream(this.owner.adapter, this.item);
        }
    }

    @Override 
    public final void onRewardedVideoLoaded(boolean precache) {
    }

    @Override 
    public final void onRewardedVideoClicked() {
    }

    @Override 
    public final void onRewardedVideoShowFailed() {
    }

    @Override 
    public final void onRewardedVideoShown() {
    }
}
