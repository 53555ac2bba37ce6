package rewarded;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import adhost.AdHostOwner;
import app.media.MediaItem;

/**
 * Unity's rewarded video for a row of titles: shown once loaded, and the title plays when it was
 * watched to the end. A skipped or failed video plays nothing.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final MediaItem media;
    public final AdHostOwner.DefaultAdHost host;
    public final String type;

    public UnityLoadListener(MediaItem media, AdHostOwner.DefaultAdHost host, String type) {
        this.media = media;
        this.host = host;
        this.type = type;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) host.outer.context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            host.resumeAfterAd(media, type);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
