package rewarded;

import adhost.AdHostOwner;
import ads.base.AppodealRewardedAdapter;
import app.media.MediaItem;

/**
 * Appodeal's rewarded video for a row of titles: the title plays once the video is finished.
 */
public final class AppodealRewardCallbacks implements AppodealRewardedAdapter {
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
}
