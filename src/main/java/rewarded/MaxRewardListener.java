package rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import adhost.AdHostOwner;
import app.media.MediaItem;

/**
 * AppLovin MAX's rewarded video for a row of titles: the title plays once the user is rewarded,
 * and the next video loads when this one is gone.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {
    public final MediaItem media;
    public final AdHostOwner.DefaultAdHost host;
    public final String type;

    public MaxRewardListener(MediaItem media, AdHostOwner.DefaultAdHost host, String type) {
        this.media = media;
        this.host = host;
        this.type = type;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        host.resumeAfterAd(media, type);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        host.outer.maxRewardedAd.loadAd();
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
