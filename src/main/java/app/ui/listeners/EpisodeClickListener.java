/*
 * Click listener that forwards the tap to the episode row's onDownloadClick, with the episode and
 * position captured when it was built.
 */
package app.ui.listeners;

import android.view.View;

import app.episodes.Episode;

public final class EpisodeClickListener implements View.OnClickListener {
    public final DialogHost.EpisodeViewHolder owner;
    public final Episode item;
    public final int position;

    public EpisodeClickListener(DialogHost.EpisodeViewHolder owner, Episode item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DialogHost.EpisodeViewHolder viewHolder = this.owner;
        Episode episode = this.item;
        // The position is the value fixed at construction, so it can differ from the row's current
        // adapter position after the list changes.
        viewHolder.onDownloadClick(episode, this.position);
    }
}
