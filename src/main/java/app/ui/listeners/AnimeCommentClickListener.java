/*
 * Plays a selected quality option from a dialog. The listener keeps the adapter, the option list,
 * the tapped index and the anime, response and media objects captured when the dialog was built.
 * On a click it passes the option's url and those objects to AnimeDetailsActivity.playSource on
 * the adapter listener's activity, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeEpisodesAdapter;

import app.models.HomeResponse;

import media.AnimeItem;
import app.media.MediaItem;

import quality.QualityOption;

import java.util.ArrayList;

public final class AnimeCommentClickListener implements View.OnClickListener {
    public final AnimeEpisodesAdapter host;
    public final ArrayList items;
    public final int position;
    public final AnimeItem item;
    public final HomeResponse comments;
    public final MediaItem video;
    public final Dialog dialog;

    public AnimeCommentClickListener(AnimeEpisodesAdapter animeEpisodesAdapter, ArrayList arrayList, int position, AnimeItem animeItem, HomeResponse homeResponse, MediaItem showItem, Dialog dialog) {
        this.host = animeEpisodesAdapter;
        this.items = arrayList;
        this.position = position;
        this.item = animeItem;
        this.comments = homeResponse;
        this.video = showItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeEpisodesAdapter animeEpisodesAdapter = this.host;
        AnimeDetailsActivity animeDetailsActivity = animeEpisodesAdapter.listener.activity;
        // The list is raw-typed, so the element is cast to QualityOption. A position outside the
        // list throws IndexOutOfBoundsException before playback starts, and the dialog stays open.
        String str = ((QualityOption) this.items.get(this.position)).url;
        AnimeDetailsActivity.playSource(animeDetailsActivity, str, this.item, this.comments, this.video);
        // hide() only takes the dialog off screen and keeps the same Dialog object, unlike
        // dismiss().
        this.dialog.hide();
    }
}
