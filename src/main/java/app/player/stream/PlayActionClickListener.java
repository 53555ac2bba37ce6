/*
 * When a row of the player-choice sheet is clicked, starts playback of the chosen quality and then
 * closes the sheet. QualityClickListener builds it with the selected source list and the tapped
 * position. It passes the URL, the media item, the episode index and the extra info to the dialog
 * listener's playStream.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;

public final class PlayActionClickListener
implements View.OnClickListener {
    /**
     * Read only to reach the dialog listener through its owner.
     */
    public final SourceSelectionCallback callback;
    public final MediaItem item;
    public final int index;
    public final AnimeItem extraInfo;
    public final ArrayList sources;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CommentsPresenter.CommentsDialogListener commentsDialogListener = this.callback.owner.dialogListener;
        // position indexes sources, and because the list is raw, the element must be a
        // QualityOption or the cast fails.
        String url = ((QualityOption) this.sources.get(this.position)).url;
        MediaItem mediaItem = this.item;
        CommentsPresenter.CommentsDialogListener.playStream(commentsDialogListener, mediaItem, this.index, this.extraInfo, url);
        // dismiss() closes the dialog for good.
        this.dialog.dismiss();
    }

    public PlayActionClickListener(SourceSelectionCallback sourceSelectionCallback, MediaItem mediaItem, int index, AnimeItem animeItem, ArrayList sources, int position, Dialog dialog) {
        this.callback = sourceSelectionCallback;
        this.item = mediaItem;
        this.index = index;
        this.extraInfo = animeItem;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }
}
