/*
 * Handles a stream option click on an episode row. kind 0 loads the stream through the holder and
 * dismisses the dialog when the episode's enableStream is 1, else shows a toast and leaves the
 * dialog open; any other kind plays the StreamLink at index with MediaUtils.playEpisode and hides
 * the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.episodes.Episode;
import app.episodes.StreamLink;
import utils.MediaUtils;

public final class StreamOptionClickListener2 implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final Episode stream;
    public final int kind;
    public final DialogHost.EpisodeViewHolder owner;

    public StreamOptionClickListener2(int index, int kind, Dialog dialog, Episode stream, DialogHost.EpisodeViewHolder holder) {
        this.kind = kind;
        this.owner = holder;
        this.stream = stream;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Any value but 1, including 0, counts as not available.
                if (this.stream.getEnableStream() != 1) {
                    Toast.makeText(this.owner.adapter.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                } else {
                    this.owner.loadStream(this.stream, this.index);
                    this.dialog.dismiss();
                }
                return;
            }
            default: {
                DialogHost adapter = this.owner.adapter;
                // An index past the episode's stream links throws IndexOutOfBoundsException.
                MediaUtils.playEpisode(adapter.context, ((StreamLink) this.stream.getStreamLinks().get(this.index)).getLink(), this.stream, adapter.settingsProvider);
                this.dialog.hide();
                return;
            }
        }
    }
}
