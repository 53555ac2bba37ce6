package rewarded;

import android.content.Context;

import com.unity3d.ads.UnityAds;

import adhost.AdHostOwner;
import ads.base.UnityShowOnLoadAdapter;
import app.media.MediaItem;

/**
 * Unity's rewarded video for a row of titles: shown once loaded, and the title plays when it was
 * watched to the end. A skipped or failed video plays nothing.
 */
public final class UnityLoadListener extends UnityShowOnLoadAdapter {
    public final MediaItem media;
    public final AdHostOwner.DefaultAdHost host;
    public final String type;

    public UnityLoadListener(MediaItem media, AdHostOwner.DefaultAdHost host, String type) {
        this.media = media;
        this.host = host;
        this.type = type;
    }

    @Override
    protected Context showContext() {
        return host.outer.context;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            host.resumeAfterAd(media, type);
        }
    }
}
