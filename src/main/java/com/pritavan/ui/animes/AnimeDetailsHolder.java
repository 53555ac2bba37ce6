package com.pritavan.ui.animes;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.ui.listeners.StreamSourceClickListener;
import quality.QualityOption;

/**
 * The resolver's answer for the link of the episode the title's Play asked for: one quality plays
 * at once, several are offered in a list (StreamSourceClickListener, which may show the players
 * sheet first).
 */
public final class AnimeDetailsHolder extends AnimeQualitiesCallback {
    public final AnimeDetailsActivity.EpisodeHandler parent;

    public AnimeDetailsHolder(AnimeDetailsActivity.EpisodeHandler handler, HomeResponse response) {
        super(handler, response);
        this.parent = handler;
    }

    @Override
    DialogInterface.OnClickListener qualityListener(ArrayList<QualityOption> qualities) {
        return new StreamSourceClickListener(this, qualities, parent.history, response, parent.anime);
    }
}
