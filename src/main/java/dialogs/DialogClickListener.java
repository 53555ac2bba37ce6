package dialogs;

import android.app.Dialog;
import android.view.View;

import app.media.MediaItem;
import app.player.stream.CommentsPresenter;
import episodes.EpisodeItem;
import utils.MediaUtils;

/**
 * VLC button of the player sheet that StreamItemClickListener opens (kind 3): the link of the
 * video at position goes to VLC with that video's headers.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final CommentsPresenter.CommentsDialogListener.ActionOwner owner;
    public final MediaItem item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(CommentsPresenter.CommentsDialogListener.ActionOwner owner, MediaItem item, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EpisodeItem video = this.item.getVideos().get(this.position);
        MediaUtils.openInVlc(this.owner.dialogListener.presenter.context, video.getLink(), this.item, video);
        this.dialog.hide();
    }
}
