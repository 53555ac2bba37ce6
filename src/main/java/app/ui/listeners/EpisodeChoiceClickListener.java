/*
 * Plays one stream link of an episode chosen in a dialog. It stores the row position, the index of
 * the chosen link and the dialog. On a click it passes the position, the episode, the link object
 * and its url to the view holder's playEpisodeStream, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import app.episodes.StreamLink;

public final class EpisodeChoiceClickListener implements View.OnClickListener {
    public final DialogHost.EpisodeViewHolder listener;
    public final Episode item;
    public final int index;
    public final int itemIndex;
    public final Dialog dialog;

    public EpisodeChoiceClickListener(int index, int itemIndex, Dialog dialog, Episode episode, DialogHost.EpisodeViewHolder episodeViewHolder) {
        this.listener = episodeViewHolder;
        this.item = episode;
        this.index = index;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogHost.EpisodeViewHolder holder = this.listener;
        // getClass() makes a null holder fail here, before any list lookup.
        holder.getClass();
        int position = this.index;
        int itemIndex = this.itemIndex;
        // itemIndex is looked up twice in the episode's stream links, once for the link and once
        // for its url. An index past the list end throws before the dialog is hidden.
        holder.playEpisodeStream(position, this.item, (StreamLink) this.item.getStreamLinks().get(itemIndex), ((StreamLink) this.item.getStreamLinks().get(itemIndex)).getLink());
        this.dialog.hide();
    }
}
