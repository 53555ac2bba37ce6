package rewardads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import app.media.MediaItem;

/**
 * AppLovin MAX's rewarded video for a live channel: the channel plays once the user is rewarded,
 * and the next video loads when this one is gone.
 */
public final class CastAdCallback implements MaxRewardedAdListener {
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

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }
}
