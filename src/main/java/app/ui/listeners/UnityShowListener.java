package app.ui.listeners;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity show callbacks. Playback starts only on a completed video; a show failure says the ad is
 * not ready.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        android.widget.Toast.makeText(activity, com.pritavan.R.string.anime_ad_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only a completed video opens the stream saved at construction; a skipped one does not.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) activity.playStream(ad, media);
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
