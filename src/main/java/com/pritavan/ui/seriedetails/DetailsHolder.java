package com.pritavan.ui.seriedetails;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;

import java.util.ArrayList;

import ads.callbacks.EpisodeSourceDialogListener;
import app.media.MediaItem;
import app.models.HomeResponse;
import media.AnimeItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for the episode a history entry stopped at: several qualities are offered
 * in a dialog, a single one is taken at once; EpisodeSourceDialogListener then casts, offers the
 * players or opens the app's player.
 */
public class DetailsHolder extends SerieDetailsHolder implements CastPlayerHelper.CastSourceCallback {
    public final SerieDetailsActivity.StreamController controller;
    public final HomeResponse episode;
    public final AnimeItem season;
    public final MediaItem media;
    /** The same controller, under the name the players sheet's MX row reads. */
    public final SerieDetailsActivity.StreamController observer;

    public DetailsHolder(SerieDetailsActivity.StreamController controller, HomeResponse episode, AnimeItem season, MediaItem media) {
        super(controller.activity);
        this.controller = controller;
        this.observer = controller;
        this.episode = episode;
        this.season = season;
        this.media = media;
    }

    @Override
    public void onSourcesResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        offerQualities(controller.activity, qualities, multipleQualities,
                new EpisodeSourceDialogListener(this, episode, qualities, season, media));
    }

    /** Several qualities are offered in a dialog, a single one is taken at once. */
    static void offerQualities(SerieDetailsActivity activity, ArrayList<QualityOption> qualities, boolean multipleQualities,
                               DialogInterface.OnClickListener listener) {
        if (multipleQualities) {
            CharSequence[] labels = DetailsScreens.qualityLabels(qualities);
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(labels, listener)
                    .show();
        } else {
            listener.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(controller.activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
