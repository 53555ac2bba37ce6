package com.pritavan.ui.animes;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.ui.listeners.StreamChoiceListener;
import quality.QualityOption;

/**
 * The resolver's answer for the link of the episode a rewarded ad unlocked: one quality plays at
 * once, several are offered in a list (StreamChoiceListener, which may show the players sheet
 * first; its rows reach the screen through launcher).
 */
public final class AnimeEpisodesAdapter extends AnimeQualitiesCallback {
    public final AnimeDetailsActivity.EpisodeHandler handler;
    public final AnimeDetailsActivity.PlayerLauncher launcher;
    /** The same launcher, under the name the VLC row reads. */
    public final AnimeDetailsActivity.PlayerLauncher binder;

    public AnimeEpisodesAdapter(AnimeDetailsActivity.EpisodeHandler handler, AnimeDetailsActivity.PlayerLauncher launcher, HomeResponse response) {
        super(handler, response);
        this.handler = handler;
        this.launcher = launcher;
        this.binder = launcher;
    }

    @Override
    DialogInterface.OnClickListener qualityListener(ArrayList<QualityOption> qualities) {
        return new StreamChoiceListener(this, qualities, handler.history, response, handler.anime);
    }
}
