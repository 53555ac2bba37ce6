/*
 * Handles a tap on one row of a player-choice dialog. It takes the video link at the given
 * position from the item's first episode and passes it to the holder's playStream, along with the
 * item and its backdrop path. It then hides the dialog.
 */
package adhosts;

import android.app.Dialog;
import android.view.View;

import adhost.AdHostOwner;
import app.episodes.Episode;
import app.media.MediaItem;
import utils.MediaUtils;

/**
 * The player sheet of a row of titles: the app's own player plays the first episode's server at
 * position.
 */
public final class PlayerOptionListener implements View.OnClickListener {
    public final AdHostOwner.DefaultAdHost holder;
    public final MediaItem item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionListener(AdHostOwner.DefaultAdHost holder, MediaItem item, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Episode episode = AdHostOwner.firstEpisode(item);
        // position must index an existing entry of that episode's video list.
        String link = episode.getVideos().get(position).getLink();
        holder.playStream(item, link, item.getBackdropPath());
        dialog.hide();
    }
}
