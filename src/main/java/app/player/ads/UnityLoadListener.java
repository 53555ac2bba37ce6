/*
 * Pairs a movie-list adapter with one item for a Unity ad request. On load, the ad is shown over
 * the player activity under the placement ID from the owner's settings config. An inner show
 * listener calls MovieListAdapter.startPlayback when showing completes.
 */
package app.player.ads;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MediaItem;

/**
 * Unity load listener for the movie list. It shows the ad immediately after loading and starts
 * playback when showing completes. A failed load says the ad is not ready.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MediaItem callback;
    public final MovieListAdapter owner;

    public UnityLoadListener(MovieListAdapter owner, MediaItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        android.widget.Toast.makeText(owner.context, com.pritavan.R.string.rewards_ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        MovieListAdapter movieListAdapter = this.owner;
        // The placementId argument is ignored, and the ID passed to show is read from settings.
        // The context cast throws ClassCastException if the context is not the player activity.
        UnityAds.show((EasyPlexMainPlayer) movieListAdapter.context, movieListAdapter.settings.getConfig().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            // Unlike a load failure, a show failure posts no toast and leaves the item unplayed.
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
            }

            // Any completion state, skipped or completed, starts playback.
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityLoadListener unityLoadListener = UnityLoadListener.this;
                MovieListAdapter.startPlayback(unityLoadListener.owner, unityLoadListener.callback);
            }
        });
    }
}
