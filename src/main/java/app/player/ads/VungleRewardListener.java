/*
 * Stores an episode, its position and a context for one Vungle play, and passes them to the view
 * holder's showQualityOrPlay when the ad ends or errors. Both paths make the same call, so the
 * episode goes on whether or not the ad played.
 */
package app.player.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.Episode;

/**
 * Vungle play callback for an episode. The three-argument onAdEnd and errors show or play the
 * episode; every other event does nothing.
 */
public final class VungleRewardListener implements PlayAdCallback {
    public final Context context;
    public final Episode items;
    public final EpisodesAdapter.EpisodeViewHolder host;
    public final int position;

    public VungleRewardListener(int position, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder host) {
        this.host = host;
        this.items = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
        // An error still continues to the episode, so a failed ad does not block it.
        host.showQualityOrPlay(items, position, context);
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * The one-argument onAdEnd is empty, and only the three-argument overload hands the episode
     * on. A play that reports only this overload leaves the episode unopened.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        Episode episode = this.items;
        int position = this.position;
        Context context = this.context;
        final EpisodesAdapter.EpisodeViewHolder host = this.host;
        // completed and clicked are ignored, so skipped and clicked ads continue the same way.
        host.showQualityOrPlay(episode, position, context);
    }
}
