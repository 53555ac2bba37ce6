/*
 * Reacts to a Unity ad load for one episode row, carrying the stream, index and rewarded flag
 * until the showing ends. The inline show listener acts only in onUnityAdsShowComplete, so clicks,
 * starts and show failures change nothing; a load failure only shows a short toast.
 */
package app.ui.listeners;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the Unity ad as soon as it loads, then continues to the stream when the ad is watched to
 * the end.
 */
public final class RewardedAdLoadListener implements IUnityAdsLoadListener {

    /**
     * The episode handed to either path once the ad completes.
     */
    public final app.episodes.Episode stream;
    public final int index;
    public final DialogHost.EpisodeViewHolder owner;
    /**
     * Read only after a completed showing; see the show listener below.
     */
    public final boolean rewarded;

    public RewardedAdLoadListener(DialogHost.EpisodeViewHolder holder, boolean rewarded, app.episodes.Episode stream, int index) {
        this.owner = holder;
        this.rewarded = rewarded;
        this.stream = stream;
        this.index = index;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        DialogHost adapter = this.owner.adapter;
        // adapter.context must be an AnimeDetailsActivity or the cast throws ClassCastException.
        // The placementId given to this callback is not used; the id is read again from the
        // adapter's settings.
        UnityAds.show((AnimeDetailsActivity) adapter.context, adapter.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Acts only on a completed video, not a skipped one. rewarded chooses
                // between playing the stream directly and opening the adapter's stream picker.
                RewardedAdLoadListener listener = RewardedAdLoadListener.this;
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    if (listener.rewarded) {
                        listener.owner.playEpisodeStream(listener.stream, listener.index);
                    } else {
                        DialogHost.pickStream(listener.owner.adapter, listener.stream);
                    }
                }
            }

            // A failed showing neither retries nor starts the stream.
            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // No retry or stream follows; the row stays as it was.
        android.widget.Toast.makeText(this.owner.adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }
}
