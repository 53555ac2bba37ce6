package app.ui.listeners;

import android.content.DialogInterface;

import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import resolver.CastPlayerHelper;

/**
 * A server picked in an anime episode's download list (kind 0): a link on another host is
 * resolved first and its qualities offered, any other link goes straight to the download
 * options (ADM, 1DM or the app's own download).
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogHost adapter;
    public final List<StreamLink> links;
    public final Episode episode;

    public QualityClickListener(int kind, DialogHost adapter, List<StreamLink> links, Episode episode) {
        this.kind = kind;
        this.adapter = adapter;
        this.links = links;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamLink link = links.get(which);
        if (link.getSupportedHosts() == 1) {
            adapter.streamResolver = new CastPlayerHelper(adapter.context);
            adapter.streamResolver.callback = new DialogHost.DownloadOptionsQualityCallback(adapter, episode, links, which);
            adapter.streamResolver.resolve(link.getLink());
            return;
        }
        adapter.showDownloadOptions(episode, link.getLink(), link);
    }
}
