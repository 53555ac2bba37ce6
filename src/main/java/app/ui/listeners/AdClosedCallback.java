/*
 * Goes on with an episode once an ad closes. With reopen set, the view holder plays the episode at
 * the stored index; otherwise DialogHost.pickStream opens a stream choice for that episode on the
 * holder's adapter.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.Episode;

public final class AdClosedCallback implements OnAdClosed {
    public final DialogHost.EpisodeViewHolder holder;
    public final boolean reopen;
    public final Episode item;
    public final int index;

    public AdClosedCallback(DialogHost.EpisodeViewHolder holder, boolean c, Episode episode, int n) {
        this.holder = holder;
        this.reopen = c;
        this.item = episode;
        this.index = n;
    }

    @Override
    public final void onAdClosed() {
        DialogHost.EpisodeViewHolder holder = this.holder;
        boolean visible = this.reopen;
        Episode episode = this.item;
        if (visible) {
            holder.playStream(episode, this.index);
        } else {
            DialogHost.pickStream(holder.adapter, episode);
        }
    }
}
