package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;

import app.media.MediaItem;
import app.player.stream.CommentsPresenter;
import episodes.EpisodeItem;
import utils.MediaUtils;

/**
 * MX Player button of the player sheet that StreamItemClickListener opens (kind 4): the link of the
 * video at position goes to MX Player with that video's headers.
 */
public final class EpisodeActionListener extends OutsidePlayerClickListener {

    public EpisodeActionListener(CommentsPresenter.CommentsDialogListener.ActionOwner owner, MediaItem item, int position, Dialog dialog, int kind) {
        super(owner, item, position, dialog, kind);
    }

    @Override
    protected void open(Context context, EpisodeItem video) {
        MediaUtils.openInOutsideApp(context, MediaUtils.MX_PLAYER, video.getLink(),
                this.item.getTitle(), this.item.getPosterPath(), video.getUserAgent(), video.getHeader());
    }
}
