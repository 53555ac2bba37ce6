package com.pritavan.ui.seriedetails;

/**
 * A resolved episode of the series screen, as the player sheet's VLC row reads it: the screen it
 * plays on. DetailsHolder is one.
 */
public class SeasonDownloadListener extends SerieDetailsPresenter {
    public final SerieDetailsActivity.SeasonDownloadCallback callback;

    public SeasonDownloadListener(SerieDetailsActivity activity) {
        super(activity);
        this.callback = new SerieDetailsActivity.SeasonDownloadCallback(activity);
    }
}
