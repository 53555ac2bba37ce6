/*
 * Handles a tap on a built-in player row that is reached through a CommentsHolder. It reads the
 * url at the stored index and hands it, with the stream option, episode and position, to
 * CommentsDialogListener.loadStream on the row held by the holder's loader, then hides the dialog.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.models.HomeResponse;
import media.AnimeItem;
import quality.QualityOption;

/**
 * Built-in player row that plays the quality at a fixed index through the row's loadStream, keeping the
 * caller's position.
 */
public final class IndexedQualitySaveClick implements View.OnClickListener {
    public final CommentsHolder holder;
    public final HomeResponse streamOption;
    public final AnimeItem episodeMirror;
    public final int position;
    public final ArrayList qualityOptions;
    /**
     * Index into qualityOptions. If it is out of range, get throws IndexOutOfBoundsException when
     * the row is tapped.
     */
    public final int index;
    public final Dialog dialog;

    public IndexedQualitySaveClick(CommentsHolder commentsHolder, HomeResponse streamOption, AnimeItem episodeMirror, int i, ArrayList qualityOptionArrayList, int i2, Dialog dialog) {
        this.holder = commentsHolder;
        this.streamOption = streamOption;
        this.episodeMirror = episodeMirror;
        this.position = i;
        this.qualityOptions = qualityOptionArrayList;
        this.index = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The row is looked up when the tap happens, so it is whatever dialogListener the holder's
        // loader holds at that moment.
        CommentsPresenter.CommentsDialogListener row = this.holder.loader.dialogListener;
        String url = ((QualityOption) this.qualityOptions.get(this.index)).url;
        CommentsPresenter.CommentsDialogListener.loadStream(row, this.streamOption, this.episodeMirror, this.position, url);
        this.dialog.hide();
    }
}
