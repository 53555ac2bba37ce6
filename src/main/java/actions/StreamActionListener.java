/*
 * Click handler for the in-app player button. It passes the title, the index, the extra anime info
 * and the first quality's url to CommentsPresenter's playStream, through the dialog listener of
 * the callback's owner, and then hides the sheet.
 */
package actions;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.MediaItem;
import app.player.stream.CommentsPresenter;
import app.player.stream.SourceSelectionCallback;
import media.AnimeItem;
import quality.QualityOption;

/**
 * The app's own player button of the player sheet of SourceSelectionCallback (kind 2): the first
 * quality plays in the app for the video at index.
 */
public final class StreamActionListener implements View.OnClickListener {
    public final SourceSelectionCallback callback;
    public final MediaItem item;
    public final int index;
    public final AnimeItem extraInfo;
    public final ArrayList<QualityOption> qualities;
    public final Dialog dialog;
    public final int kind;

    public StreamActionListener(SourceSelectionCallback callback, MediaItem item, int index, AnimeItem extraInfo, ArrayList<QualityOption> qualities, Dialog dialog, int kind) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.extraInfo = extraInfo;
        this.qualities = qualities;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // qualities must hold at least one entry, because only index 0 is read, and only its url
        // reaches the player.
        CommentsPresenter.CommentsDialogListener.playStream(this.callback.owner.dialogListener, this.item, this.index, this.extraInfo, this.qualities.get(0).url);
        this.dialog.hide();
    }
}
