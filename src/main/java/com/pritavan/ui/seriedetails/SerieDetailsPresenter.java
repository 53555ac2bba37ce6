package com.pritavan.ui.seriedetails;

/**
 * A resolved episode of the series screen, as the player sheet's MX Player row reads it: the screen
 * it plays on. DetailsHolder is one.
 */
public class SerieDetailsPresenter {
    public final SerieDetailsActivity.Callback callback;

    public SerieDetailsPresenter(SerieDetailsActivity activity) {
        this.callback = new SerieDetailsActivity.Callback(activity);
    }
}
