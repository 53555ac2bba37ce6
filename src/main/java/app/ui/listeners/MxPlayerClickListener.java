package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import app.player.PlayerChoice;

/**
 * The MX Player row of an anime episode's players sheet: the episode's first link opens in MX
 * Player (its store page when it is missing), and the sheet hides. kind only tells which sheet
 * it is.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final DialogHost.EpisodeViewHolder holder;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(DialogHost.EpisodeViewHolder holder, Episode episode, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlayerChoice.open(view, dialog, holder, episode);
    }
}
