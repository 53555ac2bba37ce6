package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import ads.callbacks.SerieSourcePresenter;
import app.episodes.Episode;
import quality.QualityOption;
import utils.MediaUtils;

/**
 * MX Player button of the player sheet that the series screen's quality list opens (kind 11): the
 * quality at position goes to MX Player for the episode.
 */
public final class StreamActionClickListener implements View.OnClickListener {
    public final SerieSourcePresenter.Holder.ClickCallback callback;
    public final ArrayList qualities;
    public final int position;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public StreamActionClickListener(SerieSourcePresenter.Holder.ClickCallback callback, ArrayList qualities, int position, Episode episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SerieSourcePresenter presenter = this.callback.holder.presenter;
        MediaUtils.openInMxPlayer(presenter.context, ((QualityOption) this.qualities.get(this.position)).url, this.episode, presenter.appSettings);
        this.dialog.hide();
    }
}
