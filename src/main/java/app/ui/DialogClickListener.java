/*
 * Handles a click in a video picker dialog by starting playback of the video at index, then hiding
 * the dialog. The value of kind decides how source and value are cast. Kind 0 plays a movie video
 * through CommentClickHandler.Callbacks. Kind 1 plays a link from the first episode of the media's
 * first season through AdHostOwner.DefaultAdHost. Any other kind plays from the first episode of a
 * HomeResponse through StreamAdapter loader callbacks.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.player.ads.StreamAdapter;
import app.models.HomeResponse;
import app.media.MediaItem;
import adhost.AdHostOwner;
import utils.MediaUtils;

public final class DialogClickListener implements View.OnClickListener{

    public final Dialog dialog;
    public final int index;
    public final Object value;
    public final int kind;
    public final Object source;

    /**
     * Arguments are stored unchanged, so source and value must match the casts in the onClick
     * branch for kind, or the click throws ClassCastException.
     */
    public DialogClickListener(Object source, Object value, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // index selects the entry in the chosen video list; an index past the list's end
            // throws IndexOutOfBoundsException before the dialog is hidden.
            case 0:
                final CommentClickHandler.Callbacks callbacks = (CommentClickHandler.Callbacks) this.source;
                MediaItem movie = (MediaItem) this.value;
                MediaUtils.playMovieVideo(callbacks.outer.context, movie.getVideos().get(index).getVideoLink(), movie, movie.getVideos().get(index));
                this.dialog.hide();
                break;
            case 1:
                final AdHostOwner.DefaultAdHost adHost = (AdHostOwner.DefaultAdHost) this.source;
                MediaItem mmList = (MediaItem) this.value;
                MediaUtils.playEpisodeLink(adHost.outer.context, mmList.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), mmList.getSeasons().get(0).getEpisodes().get(0), adHost.outer.settingsManager);
                this.dialog.hide();
                break;
            default:
                final StreamAdapter.StreamViewHolder.StreamLoaderCallbacks loaderCallbacks = (StreamAdapter.StreamViewHolder.StreamLoaderCallbacks) this.source;
                final HomeResponse item_2 = (HomeResponse) this.value;
                MediaUtils.playEpisodeLink(loaderCallbacks.outer.outer.context, item_2.getEpisodes().get(0).getVideos().get(index).getLink(), item_2.getEpisodes().get(0), loaderCallbacks.outer.outer.settingsManager);
                this.dialog.hide();
                break;
        }

    }
}
