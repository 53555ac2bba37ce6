/*
 * Reacts to only two IronSource rewarded-video events for one episode and leaves the other
 * callbacks empty. When the reward arrives, the rewarded flag set at construction decides between
 * playing the chosen stream directly and opening the stream picker.
 */
package app.ui.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.episodes.Episode;

/**
 * An IronSource rewarded-video listener in which only onAdRewarded plays, and a show failure says
 * the ad is not ready. Closing, failing or skipping the ad without a reward never starts playback.
 */
public final class RewardedVideoListener2 implements LevelPlayRewardedVideoListener {
    public final DialogHost.EpisodeViewHolder owner;
    /**
     * True plays the stream at index through the holder; false opens the picker for the episode,
     * and index is not used.
     */
    public final boolean rewarded;
    public final Episode item;
    public final int index;

    public RewardedVideoListener2(DialogHost.EpisodeViewHolder owner, boolean rewarded, Episode item, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // The toast uses the adapter's context; no playback starts on this path.
        android.widget.Toast.makeText(this.owner.adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (this.rewarded) {
            // Runs only after the reward callback, so closing the ad early never reaches either
            // call.
            this.owner.playStream(this.item, this.index);
        } else {
            DialogHost.pickStream(this.owner.adapter, this.item);
        }
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }
}
