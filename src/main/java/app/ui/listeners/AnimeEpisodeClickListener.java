/*
 * Plays a chosen episode quality from a picker dialog: each instance holds one row's position in
 * the list of options plus the media context, and a click forwards that row's url to
 * AnimeDetailsActivity.startStream through the activity held by the adapter's listener, then hides
 * the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeDetailsHolder;

import java.util.ArrayList;

import media.AnimeItem;
import app.media.MediaItem;
import app.models.HomeResponse;

public final class AnimeEpisodeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AnimeDetailsHolder adapter;
    public final MediaItem anime;
    public final HomeResponse player;
    /**
     * Raw list; only the entry at index is read, and it must be a QualityOption or the click
     * throws ClassCastException.
     */
    public final ArrayList episodes;
    public final AnimeItem language;
    public final int index;

    public AnimeEpisodeClickListener(AnimeDetailsHolder adapter, ArrayList episodes, int index,
                               AnimeItem language, HomeResponse player, MediaItem anime, Dialog dialog) {
        this.adapter = adapter;
        this.player = player;
        this.language = language;
        this.episodes = episodes;
        this.index = index;
        this.anime = anime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The entry at index must be a QualityOption. Its url is passed on with language, player
        // and anime, in that order.
        AnimeDetailsActivity.startStream(
                this.adapter.listener.activity,
                ((quality.QualityOption) this.episodes.get(this.index)).url,
                this.language,
                this.player,
                this.anime);
        // Reached only if startStream returns normally.
        this.dialog.hide();
    }
}
