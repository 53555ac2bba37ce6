package playerads;

import android.app.Activity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Unity's video before a movie of the player's list: shown once loaded, and the movie starts
 * when the video is over. A failed load or show starts nothing.
 */
public final class MovieUnityListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;

    public MovieUnityListener(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) holder.outer.context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        MovieListAdapter.startPlayback(holder.outer, movie);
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
