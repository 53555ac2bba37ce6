package app.ui.listeners;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity show callbacks. Playback starts only on completion.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // state is not checked, so a completion reported in any state still opens the stream saved
        // at construction.
        activity.playStream(ad, media);
    }
    public final media.AnimeItem ad;
    public final app.media.MediaItem media;
    public final AnimeDetailsActivity activity;

    public UnityShowListener(media.AnimeItem ad, app.media.MediaItem media, AnimeDetailsActivity anime) {
        activity = anime;
        this.ad = ad;
        this.media = media;
    }
}
