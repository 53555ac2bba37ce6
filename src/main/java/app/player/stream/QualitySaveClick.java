package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.models.HomeResponse;
import media.AnimeItem;
import quality.QualityOption;

/**
 * Built-in player row that plays the first quality option through the row's loadStream rather
 * than playEpisode. The list must be non-empty.
 */
public final class QualitySaveClick implements View.OnClickListener {
    public final CommentsHolder holder;
    public final HomeResponse streamOption;
    public final AnimeItem episodeMirror;
    public final int position;
    public final ArrayList qualityOptions;
    public final Dialog dialog;

    public QualitySaveClick(CommentsHolder commentsHolder, HomeResponse streamOption, AnimeItem episodeMirror, int i, ArrayList qualityOptionArrayList, Dialog dialog) {
        this.holder = commentsHolder;
        this.streamOption = streamOption;
        this.episodeMirror = episodeMirror;
        this.position = i;
        this.qualityOptions = qualityOptionArrayList;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentsPresenter.CommentsDialogListener row = this.holder.loader.dialogListener;
        String url = ((QualityOption) this.qualityOptions.get(0)).url;
        // The holder's loader supplies the row. The caller's position is passed through
        // unchanged.
        CommentsPresenter.CommentsDialogListener.loadStream(row, this.streamOption, this.episodeMirror, this.position, url);
        // The dialog is hidden only after playAfterAd returns.
        this.dialog.hide();
    }
}
