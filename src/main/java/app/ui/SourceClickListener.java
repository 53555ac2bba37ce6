/*
 * Click listener for a player-choice row that plays one chosen quality and then closes the choice
 * dialog. The stored index picks a QualityOption from the list. Its URL and label go, with the
 * item and flag, to the outer callbacks' playQuality.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.media.MediaItem;
import quality.QualityOption;
import app.ui.CommentClickHandler.Callbacks.SourceHolder;
import java.util.ArrayList;

public final class SourceClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View source) {
        SourceHolder sourceHolder = this.holder;
        // getClass() only forces a null check, so a null holder throws before playback starts.
        sourceHolder.getClass();
        ArrayList streams = this.streams;
        int selectedIndex = index;
        // index must be valid for streams; it is the row picked in the earlier quality list.
        String qualityUrl = ((QualityOption) streams.get(selectedIndex)).url;
        String qualityLabel = ((QualityOption) streams.get(selectedIndex)).quality;
        CommentClickHandler.Callbacks.playQuality(sourceHolder.outer, this.source, qualityUrl, qualityLabel, this.flag);
        // dismiss() closes the dialog for good.
        this.dialog.dismiss();
    }

    public SourceClickListener(SourceHolder sourceHolder, MediaItem mediaItem, ArrayList arrayList, int i, int i2, Dialog dialog) {
        this.holder = sourceHolder;
        this.source = mediaItem;
        this.streams = arrayList;
        this.index = i;
        this.flag = i2;
        this.dialog = dialog;
    }

    public final SourceHolder holder;
    public final MediaItem source;
    public final ArrayList streams;
    public final int index;
    public final int flag;
    public final Dialog dialog;
}
