/*
 * When the vlc row of the player-choice sheet built by QualityClickListener is tapped, hands the
 * chosen quality URL and one entry of the media item's video list to MediaUtils.openInVlc, then
 * hides the sheet.
 */
package app.player.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.media.MediaItem;
import quality.QualityOption;
import utils.MediaUtils;

public final class SourceChoiceClickListener
implements View.OnClickListener {
    public final SourceSelectionCallback callback;
    public final ArrayList sources;
    /**
     * Index into sources of the chosen quality; QualityClickListener passes its tapped row here.
     */
    public final int index;
    public final MediaItem item;
    /**
     * Index into the media item's video list; QualityClickListener passes the episode index here.
     * Each index must stay in range of its own list, or get() throws.
     */
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Context context = this.callback.owner.dialogListener.presenter.context;
        String url = ((QualityOption) this.sources.get(this.index)).url;
        MediaItem mediaItem = this.item;
        MediaUtils.openInVlc(context, url, mediaItem, mediaItem.getVideos().get(this.position));
        // hide() only makes the sheet invisible; unlike the rows that call dismiss(), the dialog
        // is not dismissed.
        this.dialog.hide();
    }

    public SourceChoiceClickListener(SourceSelectionCallback sourceSelectionCallback, ArrayList sources, int index, MediaItem mediaItem, int position, Dialog dialog) {
        this.callback = sourceSelectionCallback;
        this.sources = sources;
        this.index = index;
        this.item = mediaItem;
        this.position = position;
        this.dialog = dialog;
    }
}
