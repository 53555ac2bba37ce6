package rewarded;

import com.appodeal.ads.RewardedVideoCallbacks;

import adhost.AdHostOwner;
import app.media.MediaItem;

/**
 * Appodeal's rewarded video for a row of titles: the title plays once the video is finished.
 */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final MediaItem media;
    public final AdHostOwner.DefaultAdHost host;
    public final String type;

    public AppodealRewardCallbacks(MediaItem media, AdHostOwner.DefaultAdHost host, String type) {
        this.media = media;
        this.host = host;
        this.type = type;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        host.resumeAfterAd(media, type);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
