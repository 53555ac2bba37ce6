package com.pritavan.ui.animes;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;

import java.util.ArrayList;

import app.models.HomeResponse;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for the link of the episode the title's Play asked for: one quality plays
 * at once, several are offered in a list whose listener the subclass gives.
 */
public abstract class AnimeQualitiesCallback implements CastPlayerHelper.CastSourceCallback {
    /** The handler of the episodes call, under the name the players sheet's rows read. */
    public final AnimeDetailsActivity.EpisodeHandler listener;
    public final HomeResponse response;

    AnimeQualitiesCallback(AnimeDetailsActivity.EpisodeHandler handler, HomeResponse response) {
        this.listener = handler;
        this.response = response;
    }

    /** The listener of the qualities' list. */
    abstract DialogInterface.OnClickListener qualityListener(ArrayList<QualityOption> qualities);

    @Override
    public void onResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        AnimeDetailsActivity activity = listener.activity;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multipleQualities) {
            AnimeDetailsActivity.playStream(activity, qualities.get(0).url, listener.history, response, listener.anime);
            return;
        }
        CharSequence[] labels = DetailsScreens.qualityLabels(qualities);
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, qualityListener(qualities))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(listener.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
