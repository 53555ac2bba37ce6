package com.pritavan.ui.seriedetails;

/**
 * A resolved episode of the series screen after a rewarded ad, as the player sheet's rows read it:
 * the screen it plays on. DetailsHolderAlt is one.
 */
public class SerieDetailsListener {
    public final SerieDetailsActivity.DetailsCallback callback;

    public SerieDetailsListener(SerieDetailsActivity activity) {
        this.callback = new SerieDetailsActivity.DetailsCallback(activity);
    }
}
