package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import quality.QualityOption;

/**
 * The quality picked on the download-options path: its link goes to the download options of the
 * episode, with the chosen source.
 */
public final class DownloadQualityClickListener implements DialogInterface.OnClickListener {
    public final DownloadOptionsQualityCallback owner;
    public final Episode episode;
    public final ArrayList qualities;
    public final List sources;
    public final int index;

    public DownloadQualityClickListener(DownloadOptionsQualityCallback owner, Episode episode, ArrayList qualities, List sources, int index) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.host.showDownloadOptions(episode, ((QualityOption) qualities.get(which)).url, (StreamLink) sources.get(index));
    }
}
