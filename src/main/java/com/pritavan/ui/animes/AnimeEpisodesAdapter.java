package com.pritavan.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.ui.listeners.StreamChoiceListener;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for the link of the episode a rewarded ad unlocked: one quality plays at
 * once, several are offered in a list (StreamChoiceListener, which may show the players sheet
 * first; its rows reach the screen through launcher).
 */
public final class AnimeEpisodesAdapter implements CastPlayerHelper.CastSourceCallback {
    public final AnimeDetailsActivity.EpisodeHandler handler;
    /** The same handler, under the name the sheet's rows read. */
    public final AnimeDetailsActivity.EpisodeHandler listener;
    public final AnimeDetailsActivity.PlayerLauncher launcher;
    /** The same launcher, under the name the VLC row reads. */
    public final AnimeDetailsActivity.PlayerLauncher binder;
    public final HomeResponse response;

    public AnimeEpisodesAdapter(AnimeDetailsActivity.EpisodeHandler handler, AnimeDetailsActivity.PlayerLauncher launcher, HomeResponse response) {
        this.handler = handler;
        this.listener = handler;
        this.launcher = launcher;
        this.binder = launcher;
        this.response = response;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        AnimeDetailsActivity activity = handler.activity;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multipleQualities) {
            AnimeDetailsActivity.playEpisodeStream(activity, qualities.get(0).url, handler.history, response, handler.anime);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, new StreamChoiceListener(this, qualities, handler.history, response, handler.anime))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(handler.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
