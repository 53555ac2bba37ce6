/*
 * Sends the first quality of a resolved stream to MX Player through MediaUtils.openInOutsideApp,
 * with the context taken from the presenter reached through the callback's owner. The item gives
 * the title and poster, and the video at index gives only the user agent and headers. The sheet is
 * hidden after the hand-off.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.MediaItem;
import app.player.stream.CommentsPresenter;
import app.player.stream.SourceSelectionCallback;
import episodes.EpisodeItem;
import quality.QualityOption;
import utils.MediaUtils;

/**
 * MX Player button of the player sheet of SourceSelectionCallback (kind 6): the first quality goes
 * to MX Player with the title, poster and the headers of the video at index.
 */
public final class ExternalPlayerListener implements View.OnClickListener {
    public final SourceSelectionCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final MediaItem item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public ExternalPlayerListener(SourceSelectionCallback callback, ArrayList<QualityOption> qualities, MediaItem item, int index, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CommentsPresenter presenter = this.callback.owner.dialogListener.presenter;
        // A null video list or an index past its end yields null, and both header arguments then
        // go as null instead of throwing; for example, index 2 of a two-video list sends no
        // headers.
        EpisodeItem video = this.item.getVideos() != null && this.index < this.item.getVideos().size()
                ? this.item.getVideos().get(this.index) : null;
        // qualities must hold at least one entry, because an empty list throws here before the
        // sheet is hidden.
        MediaUtils.openInOutsideApp(presenter.context, MediaUtils.MX_PLAYER, this.qualities.get(0).url,
                this.item.getTitle(), this.item.getPosterPath(),
                video == null ? null : video.getUserAgent(), video == null ? null : video.getHeader());
        this.dialog.hide();
    }
}
