/*
 * Plays an episode at the quality option picked in a dialog, then hides the dialog. The URL comes
 * from links at linkIndex, and the host's view holder launches the player with slot, the episode
 * and the episode's first StreamLink.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.episodes.Episode;
import app.episodes.StreamLink;
import quality.QualityOption;

public final class StreamOptionClickListener3 implements View.OnClickListener {
    public final EpisodeActionHolder host;
    public final Episode entry;
    public final int slot;
    public final ArrayList links;
    public final int linkIndex;
    public final Dialog dialog;

    public StreamOptionClickListener3(EpisodeActionHolder host, Episode entry, int slot, ArrayList links, int linkIndex, Dialog dialog) {
        this.host = host;
        this.entry = entry;
        this.slot = slot;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    /** The same, for a picker that keeps the answer untyped. */
    public StreamOptionClickListener3(Object host, Episode entry, int slot, ArrayList links, int linkIndex, Dialog dialog) {
        // The cast runs when the listener is constructed, so a host that is not an
        // EpisodeActionHolder fails here rather than on click.
        this((EpisodeActionHolder) host, entry, slot, links, linkIndex, dialog);
    }

    @Override
    public final void onClick(View v) {
        EpisodeActionHolder host = this.host;
        host.getClass();
        String url = ((QualityOption) this.links.get(this.linkIndex)).url;
        Episode entry = this.entry;
        // The StreamLink passed is always the episode's first one, whatever value slot holds.
        host.viewHolder.launchPlayer(this.slot, entry, (StreamLink) entry.getStreamLinks().get(0), url);
        this.dialog.hide();
    }
}
