package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.media.MediaItem;
import app.player.stream.CommentsPresenter;
import episodes.EpisodeItem;

/**
 * A button of the player sheet that StreamItemClickListener opens: the video at position goes to
 * an outside player (the subclass says which), then the sheet is hidden.
 */
public abstract class OutsidePlayerClickListener implements View.OnClickListener {
    public final CommentsPresenter.CommentsDialogListener.ActionOwner owner;
    public final MediaItem item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    protected OutsidePlayerClickListener(CommentsPresenter.CommentsDialogListener.ActionOwner owner, MediaItem item, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** Hands the video of item to the outside player. */
    protected abstract void open(Context context, EpisodeItem video);

    @Override
    public final void onClick(View view) {
        EpisodeItem video = this.item.getVideos().get(this.position);
        open(this.owner.dialogListener.presenter.context, video);
        this.dialog.hide();
    }
}
