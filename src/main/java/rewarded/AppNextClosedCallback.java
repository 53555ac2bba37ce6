package rewarded;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;

import adhost.AdHostOwner;
import app.media.MediaItem;

/**
 * Appnext's rewarded video for a row of titles: the title plays once the video is closed.
 */
public final class AppNextClosedCallback implements OnAdClosed {
    public final AdHostOwner.DefaultAdHost host;
    public final RewardedVideo video;
    public final String type;
    public final MediaItem media;

    public AppNextClosedCallback(AdHostOwner.DefaultAdHost host, RewardedVideo video, String type, MediaItem media) {
        this.host = host;
        this.video = video;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        host.resumeAfterAd(media, type);
    }
}
