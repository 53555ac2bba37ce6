/*
 * Handles the Unity Ads load result for an episode row. A loaded ad is shown in the player
 * activity. A completed show, a failed show or a failed load all hand the stored episode, position
 * and context to the holder's showQualityOrPlay, so the episode continues either way. Starting or
 * clicking the ad takes no action.
 */
package app.player.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;

import app.episodes.Episode;

/**
 * Load callback implementation for Unity Ads; on success shows the ad.
 */
public final class UnityLoadListener2 implements IUnityAdsLoadListener {
    /**
     * The episode holder that receives the continuation; its adapter's settings also supply the
     * placement id used for showing.
     */
    public final EpisodesAdapter.EpisodeViewHolder loadCallback;
    public final Context context;
    public final Episode item;
    public final int position;

    public UnityLoadListener2(int position, Context context, Episode item, EpisodesAdapter.EpisodeViewHolder loadCallback) {
        this.loadCallback = loadCallback;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows using the placement id from settings rather than the placementId just loaded, and
        // needs context to be EasyPlexMainPlayer for the cast.
        com.unity3d.ads.UnityAds.show((com.pritavan.ui.player.activities.EasyPlexMainPlayer) context,
                loadCallback.adapter.appSettings.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    // A show failure goes on with the episode, as a completion does.
                    @Override
                    public void onUnityAdsShowFailure(String p, com.unity3d.ads.UnityAds.UnityAdsShowError e, String m) {
                        loadCallback.showQualityOrPlay(item, position, context);
                    }

                    @Override
                    public void onUnityAdsShowStart(String p) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String p) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String p, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState s) {
                        loadCallback.showQualityOrPlay(item, position, context);
                    }
                });
    }

    /**
     * A load failure shows no ad and goes on with the episode.
     */
    @Override
    public void onUnityAdsFailedToLoad(String m, com.unity3d.ads.UnityAds.UnityAdsLoadError e, String a) {
        loadCallback.showQualityOrPlay(item, position, context);
    }
}
