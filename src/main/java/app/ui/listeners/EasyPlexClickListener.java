package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import app.episodes.StreamLink;
import utils.ToastUtils;

/**
 * The app's own player row of an anime episode's players sheet: the episode's first link plays in
 * EasyPlexMainPlayer, as the row's play button would, and the episode goes into the watch history.
 * kind only tells which sheet it is.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final DialogHost.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexClickListener(DialogHost.EpisodeViewHolder holder, Episode episode, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            ToastUtils.showNoStreamAvailable(view.getContext());
            return;
        }
        StreamLink link = episode.getVideos().get(0);
        holder.launchPlayer(position, episode, link, link.getLink());
        dialog.hide();
    }
}
