package com.pritavan.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.ui.listeners.StreamSourceClickListener;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for the link of the episode the title's Play asked for: one quality plays
 * at once, several are offered in a list (StreamSourceClickListener, which may show the players
 * sheet first).
 */
public final class AnimeDetailsHolder implements CastPlayerHelper.CastSourceCallback {
    public final AnimeDetailsActivity.EpisodeHandler parent;
    /** The same handler, under the name the players sheet's rows read. */
    public final AnimeDetailsActivity.EpisodeHandler listener;
    public final HomeResponse response;

    public AnimeDetailsHolder(AnimeDetailsActivity.EpisodeHandler handler, HomeResponse response) {
        this.parent = handler;
        this.listener = handler;
        this.response = response;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        AnimeDetailsActivity activity = parent.activity;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multipleQualities) {
            AnimeDetailsActivity.playStream(activity, qualities.get(0).url, parent.history, response, parent.anime);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, new StreamSourceClickListener(this, qualities, parent.history, response, parent.anime))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(parent.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
