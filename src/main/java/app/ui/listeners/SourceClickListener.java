/*
 * Starts either a download or a stream from a secondary source: kind 0 chooses the download and
 * every other kind chooses the stream. The four object fields are untyped and read differently for
 * each kind. The dialog is dismissed after a download but only hidden after a stream.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.CommentsPresenter;
import app.player.stream.SecondarySourceSelectionCallback;
import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;
import app.episodes.Episode;
import app.episodes.StreamLink;

public final class SourceClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Object owner;
    public final Object source;
    public final Object quality;
    public final Object item;

    public SourceClickListener(Object owner, Object source, Object quality, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.quality = quality;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object quality = this.quality;
        Object source = this.source;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                DialogHost adapter = (DialogHost) owner;
                // Here source is the episode, quality is the chosen quality string and item is the
                // stream link.
                adapter.startDownload((Episode) source, (String) quality, (StreamLink) item);
                dialog.dismiss();
                break;
            default:
                SecondarySourceSelectionCallback sphoto = (SecondarySourceSelectionCallback) owner;
                MediaItem sphotou = (MediaItem) source;
                AnimeItem cphoto = (AnimeItem) quality;
                ArrayList mphoto = (ArrayList) item;
                // Only the first quality option's URL is used, and the index passed is always 0;
                // an empty list throws before the dialog is hidden.
                CommentsPresenter.CommentsDialogListener.startStream(sphoto.owner.this$1, sphotou, 0, cphoto, ((QualityOption) mphoto.get(0)).url);
                dialog.hide();
                break;
        }
    }

}
