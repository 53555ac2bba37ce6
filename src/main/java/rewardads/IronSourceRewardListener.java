/*
 * Starts a live channel's stream once IronSource's LevelPlay reports the user rewarded, handing
 * the activity and channel kept at construction to activity.startStream. No other callback of the
 * adapter is overridden here, so closing the ad or failing to show it starts nothing.
 */
package rewardads;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import ads.base.LevelPlayRewardedAdapter;
import app.media.MediaItem;

/**
 * IronSource's rewarded video for a live channel: the channel plays on the reward.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedAdapter {
    public final StreamingetailsActivity activity;
    public final MediaItem media;

    public IronSourceRewardListener(StreamingetailsActivity activity, MediaItem media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        activity.startStream(media);
    }
}
