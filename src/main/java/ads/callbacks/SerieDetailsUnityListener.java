package ads.callbacks;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;

import ads.base.UnityShowAdapter;
import app.media.MediaItem;
import media.AnimeItem;

/**
 * Unity's rewarded video on the serie details screen: the episode plays when the video was
 * watched to the end. A skipped or failed video plays nothing.
 */
public final class SerieDetailsUnityListener extends UnityShowAdapter {
    public final AnimeItem target;
    public final MediaItem episode;
    public final SerieDetailsActivity activity;

    public SerieDetailsUnityListener(AnimeItem target, MediaItem episode, SerieDetailsActivity activity) {
        this.target = target;
        this.episode = episode;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.playEpisode(target, episode);
        }
    }
}
