package com.pritavan.ui.seriedetails;

import android.widget.Toast;

import com.pritavan.R;

import java.util.ArrayList;

import ads.callbacks.EpisodeChoiceDialogListener;
import app.media.MediaItem;
import app.models.HomeResponse;
import media.AnimeItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for the episode a rewarded ad unlocked: several qualities are offered
 * in a dialog, a single one is taken at once; EpisodeChoiceDialogListener then casts, offers the
 * players or opens the app's player.
 */
public class DetailsHolderAlt extends SerieDetailsListener implements CastPlayerHelper.CastSourceCallback {
    public final SerieDetailsActivity.StreamController controller;
    public final HomeResponse episode;
    public final AnimeItem season;
    public final MediaItem media;

    public DetailsHolderAlt(SerieDetailsActivity.StreamController controller, HomeResponse episode, AnimeItem season, MediaItem media) {
        super(controller.activity);
        this.controller = controller;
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
        DetailsHolder.offerQualities(controller.activity, qualities, multipleQualities,
                new EpisodeChoiceDialogListener(this, episode, qualities, season, media));
    }

    @Override
    public void onError() {
        Toast.makeText(controller.activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
