package com.pritavan.ui.seriedetails;

/**
 * A resolved episode of the series screen, as the player sheet's Web Video Caster row reads it:
 * the screen it plays on. DetailsHolder is one.
 */
public class SerieDetailsHolder extends SeasonDownloadListener {
    public final SerieDetailsActivity.SeasonListener parent;

    public SerieDetailsHolder(SerieDetailsActivity activity) {
        super(activity);
        this.parent = new SerieDetailsActivity.SeasonListener(activity);
    }
}
