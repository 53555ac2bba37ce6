package rewarded;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import adhost.AdHostOwner;
import app.media.MediaItem;

/**
 * Vungle's rewarded play for a row of titles: the title plays when a video watched to the end
 * finishes. An error or a video left early plays nothing.
 */
public final class VungleRewardedAdsCallback implements PlayAdCallback {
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

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
