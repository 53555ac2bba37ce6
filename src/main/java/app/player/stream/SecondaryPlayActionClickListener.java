/*
 * When its row in the player-choice sheet opened by SecondaryQualityClickListener is clicked,
 * starts playback of the chosen quality and then closes the sheet. Unlike PlayActionClickListener,
 * it holds no episode index and passes 0 to playStream. This matches the secondary flow, whose
 * source callback also carries no index.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;

public final class SecondaryPlayActionClickListener
implements View.OnClickListener {
    public final SecondarySourceSelectionCallback callback;
    public final MediaItem item;
    public final AnimeItem extraInfo;
    /**
     * This is the same list the quality dialog was built from, so position refers to the row the
     * user tapped there.
     */
    public final ArrayList sources;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CommentsPresenter.CommentsDialogListener commentsDialogListener = this.callback.owner.dialogListener;
        String url = ((QualityOption) this.sources.get(this.position)).url;
        MediaItem mediaItem = this.item;
        // The episode index is fixed at 0, the same value the secondary flow uses for direct
        // playback.
        CommentsPresenter.CommentsDialogListener.playStream(commentsDialogListener, mediaItem, 0, this.extraInfo, url);
        // dismiss() closes the dialog for good.
        this.dialog.dismiss();
    }

    public SecondaryPlayActionClickListener(SecondarySourceSelectionCallback secondarySourceSelectionCallback, MediaItem mediaItem, AnimeItem animeItem, ArrayList sources, int position, Dialog dialog) {
        this.callback = secondarySourceSelectionCallback;
        this.item = mediaItem;
        this.extraInfo = animeItem;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }
}
