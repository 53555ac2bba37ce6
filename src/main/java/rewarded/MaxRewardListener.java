package rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;

import adhost.AdHostOwner;
import ads.base.MaxRewardedAdapter;
import app.media.MediaItem;

/**
 * AppLovin MAX's rewarded video for a row of titles: the title plays once the user is rewarded,
 * and the next video loads when this one is gone.
 */
public final class MaxRewardListener extends MaxRewardedAdapter {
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
}
