package rewarded;

import adhost.AdHostOwner;
import ads.base.VunglePlayAdapter;
import app.media.MediaItem;

/**
 * Vungle's rewarded play for a row of titles: the title plays when a video watched to the end
 * finishes. An error or a video left early plays nothing.
 */
public final class VungleRewardedAdsCallback extends VunglePlayAdapter {
    public final MediaItem media;
    public final AdHostOwner.DefaultAdHost host;
    public final String type;

    public VungleRewardedAdsCallback(MediaItem media, AdHostOwner.DefaultAdHost host, String type) {
        this.media = media;
        this.host = host;
        this.type = type;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        if (completed) {
            host.resumeAfterAd(media, type);
        }
    }
}
