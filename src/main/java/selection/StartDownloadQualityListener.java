/*
 * Handles a click in an episode download's quality dialog: the picked quality's URL, the episode
 * and the source at the fixed index go to owner.host.startDownload.
 */
package selection;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import app.ui.listeners.StartDownloadQualityCallback;
import quality.QualityOption;

/**
 * The quality picked for an anime episode's download: its link goes to the add-download dialog
 * with the chosen source's headers.
 */
public final class StartDownloadQualityListener implements DialogInterface.OnClickListener {
    public final StartDownloadQualityCallback owner;
    public final Episode episode;
    public final ArrayList qualities;
    public final List sources;
    public final int index;

    public StartDownloadQualityListener(StartDownloadQualityCallback owner, Episode episode, ArrayList qualities, List sources, int index) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the dialog's item position, so qualities must hold QualityOption items in the
        // dialog's order. The source was chosen before the dialog through index, not by this
        // click.
        owner.host.startDownload(episode, ((QualityOption) qualities.get(which)).url, (StreamLink) sources.get(index));
    }
}
