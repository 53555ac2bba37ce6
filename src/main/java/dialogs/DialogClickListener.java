package dialogs;

import android.app.Dialog;
import android.content.Context;

import app.media.MediaItem;
import app.player.stream.CommentsPresenter;
import app.ui.listeners.OutsidePlayerClickListener;
import episodes.EpisodeItem;
import utils.MediaUtils;

/**
 * VLC button of the player sheet that StreamItemClickListener opens (kind 3): the link of the
 * video at position goes to VLC with that video's headers.
 */
public final class DialogClickListener extends OutsidePlayerClickListener {

    public DialogClickListener(CommentsPresenter.CommentsDialogListener.ActionOwner owner, MediaItem item, int position, Dialog dialog, int kind) {
        super(owner, item, position, dialog, kind);
    }

    @Override
    protected void open(Context context, EpisodeItem video) {
        MediaUtils.openInVlc(context, video.getLink(), this.item, video);
    }
}
