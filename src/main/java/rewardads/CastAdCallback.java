package rewardads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import ads.base.MaxRewardedAdapter;
import app.media.MediaItem;

/**
 * AppLovin MAX's rewarded video for a live channel: the channel plays once the user is rewarded,
 * and the next video loads when this one is gone.
 */
public final class CastAdCallback extends MaxRewardedAdapter {
    public final StreamingetailsActivity activity;
    public final MediaItem media;

    public CastAdCallback(StreamingetailsActivity activity, MediaItem media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        activity.startStream(media);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        activity.maxRewardedAd.loadAd();
    }
}
