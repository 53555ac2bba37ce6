/*
 * On click, picks the source at position from the quality list, looks up the video at index for
 * its user agent and headers, opens the source's URL in MX Player with the title and poster, then
 * closes the sheet.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.MediaItem;
import app.player.stream.SourceSelectionCallback;
import episodes.EpisodeItem;
import quality.QualityOption;
import utils.MediaUtils;

/**
 * MX Player button of the player sheet that QualityClickListener opens (kind 2): the quality at
 * position goes to MX Player with the headers of the video at index.
 */
public final class QualityDialogListener implements View.OnClickListener {
    public final SourceSelectionCallback callback;
    /**
     * A raw list; each element is cast to QualityOption when clicked.
     */
    public final ArrayList sources;
    public final int position;
    public final MediaItem item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public QualityDialogListener(SourceSelectionCallback callback, ArrayList sources, int position, MediaItem item, int index, Dialog dialog, int kind) {
        this.callback = callback;
        this.sources = sources;
        this.position = position;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // With no video list, or an index past its end, video is null and the player gets no user
        // agent or headers, though the URL still opens.
        EpisodeItem video = this.item.getVideos() != null && this.index < this.item.getVideos().size()
                ? this.item.getVideos().get(this.index) : null;
        // The context is reached through the callback's owner chain; the URL is the one at
        // position in sources.
        MediaUtils.openInOutsideApp(this.callback.owner.dialogListener.presenter.context, MediaUtils.MX_PLAYER,
                ((QualityOption) this.sources.get(this.position)).url, this.item.getTitle(), this.item.getPosterPath(),
                video == null ? null : video.getUserAgent(), video == null ? null : video.getHeader());
        this.dialog.dismiss();
    }
}
