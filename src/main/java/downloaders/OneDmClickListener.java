package downloaders;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import app.ui.listeners.AdmClickListener;
import app.ui.listeners.DialogHost;

/**
 * The 1DM row of an episode's download options: the link is handed to 1DM with the episode's
 * name, or its store page opens when it is not installed. The options close either way. kind
 * only tells which sheet it is.
 */
public final class OneDmClickListener implements View.OnClickListener {
    public static final String ONE_DM = "idm.internet.download.manager";

    public final DialogHost adapter;
    public final String url;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public OneDmClickListener(DialogHost adapter, String url, Episode episode, Dialog dialog, int kind) {
        this.adapter = adapter;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AdmClickListener.openIn(adapter.context, ONE_DM, url, episode.getName());
        dialog.dismiss();
    }
}
