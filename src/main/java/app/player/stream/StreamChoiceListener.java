package app.player.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.media.MediaItem;
import quality.QualityOption;
import utils.MediaUtils;

/**
 * VLC option of the player sheet of SecondaryQualityClickListener (kind 6). index picks the quality
 * URL from sources; the media's first video gives the headers, as this path tracks no video
 * position.
 */
public final class StreamChoiceListener implements View.OnClickListener {
    public final SecondarySourceSelectionCallback callback;
    public final ArrayList sources;
    public final int index;
    public final MediaItem item;
    public final Dialog dialog;
    public final int kind;

    public StreamChoiceListener(SecondarySourceSelectionCallback callback, ArrayList sources, int index, MediaItem item, Dialog dialog, int kind) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.callback.owner.dialogListener.presenter.context;
        String url = ((QualityOption) this.sources.get(this.index)).url;
        MediaUtils.openInVlc(context, url, this.item,
                this.item.getVideos() == null || this.item.getVideos().isEmpty() ? null : this.item.getVideos().get(0));
        this.dialog.dismiss();
    }
}
