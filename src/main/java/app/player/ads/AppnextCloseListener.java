/*
 * Waits for an Appnext ad to close, then passes the stored episode, position and context to the
 * view holder's showQualityOrPlay. Close is the only event handled here.
 */
package app.player.ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.Episode;

public final class AppnextCloseListener implements OnAdClosed {
    public final Context context;
    public final Episode items;
    public final EpisodesAdapter.EpisodeViewHolder host;
    public final int position;

    public AppnextCloseListener(int position, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.host = episodeViewHolder;
        this.items = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdClosed() {
        Episode episode = this.items;
        int position = this.position;
        Context context = this.context;
        final EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.host;
        // Runs once per close callback, so each close hands the episode on again.
        episodeViewHolder.showQualityOrPlay(episode, position, context);
    }
}
