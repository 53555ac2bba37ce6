package rewarded;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import adhost.AdHostOwner;
import app.media.MediaItem;

/**
 * IronSource's rewarded video for a row of titles: the title plays on the reward. A video that
 * fails to show plays nothing.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final MediaItem media;
    public final AdHostOwner.DefaultAdHost host;
    public final String type;

    public IronSourceRewardListener(MediaItem media, AdHostOwner.DefaultAdHost host, String type) {
        this.media = media;
        this.host = host;
        this.type = type;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        host.resumeAfterAd(media, type);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
