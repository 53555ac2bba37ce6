/*
 * Hands the first quality's URL to MediaUtils.openInVlc together with the whole item and the video
 * at index, then hides the sheet. The context comes from the presenter reached through the
 * callback's owner and its dialog listener. Unlike the MX Player button, this listener carries no
 * kind.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.MediaItem;
import app.player.stream.CommentsPresenter;
import app.player.stream.SourceSelectionCallback;
import episodes.EpisodeItem;
import quality.QualityOption;
import utils.MediaUtils;

/**
 * VLC button of the player sheet of SourceSelectionCallback: the first quality goes to VLC with the
 * headers of the video at index.
 */
public final class PlayerSelectListener implements View.OnClickListener {
    public final SourceSelectionCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final MediaItem item;
    public final int index;
    public final Dialog dialog;

    public PlayerSelectListener(SourceSelectionCallback callback, ArrayList<QualityOption> qualities, MediaItem item, int index, Dialog dialog) {
        this.callback = callback;
        this.qualities = qualities;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsPresenter presenter = this.callback.owner.dialogListener.presenter;
        // This is the same guard as the MX Player button: a missing list or an out-of-range index
        // passes null as the video instead of throwing.
        EpisodeItem video = this.item.getVideos() != null && this.index < this.item.getVideos().size()
                ? this.item.getVideos().get(this.index) : null;
        // An empty qualities list throws at get(0), so the sheet then stays visible.
        MediaUtils.openInVlc(presenter.context, this.qualities.get(0).url, this.item, video);
        this.dialog.hide();
    }
}
