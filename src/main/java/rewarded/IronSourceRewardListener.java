package rewarded;

import com.ironsource.mediationsdk.model.Placement;

import adhost.AdHostOwner;
import ads.base.IronSourceRewardedAdapter;
import app.media.MediaItem;

/**
 * IronSource's rewarded video for a row of titles: the title plays on the reward. A video that
 * fails to show plays nothing.
 */
public final class IronSourceRewardListener extends IronSourceRewardedAdapter {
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
}
