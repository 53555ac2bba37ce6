/*
 * Handles a choice in a list dialog: the tapped position picks a quality option, and that option's
 * URL goes to the owner's download options together with the stored episode and the source at the
 * stored index.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import app.episodes.Episode;
import app.episodes.StreamLink;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final DialogHost.DownloadOptionsQualityCallback owner;
    public final Episode item;
    public final ArrayList items;
    public final List sources;
    public final int index;

    public DialogItemClickListener(DialogHost.DownloadOptionsQualityCallback owner, Episode item, ArrayList items, List sources, int index) {
        this.owner = owner;
        this.item = item;
        this.items = items;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHost.DownloadOptionsQualityCallback qualityCallback = this.owner;
        // which indexes items, so the dialog entries must follow the order of items; the source
        // index is fixed at construction and is not taken from the tap.
        qualityCallback.val$d.showDownloadOptions(this.item, ((QualityOption) items.get(which)).url, (StreamLink) this.sources.get(this.index));
    }
}
