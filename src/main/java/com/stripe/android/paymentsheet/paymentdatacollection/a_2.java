package com.stripe.android.paymentsheet.paymentdatacollection;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it does.
 * Kind 3: a player episode row's kept position, shown as the row's Rx lookup shows it.
 * Kind 4: the answer to a live channel's report, handled as the viewmodels package's a_2 does.
 */
public final class a_2 extends com.stripe.android.paymentsheet.viewmodels.a_2 {
    public a_2(int kind, Object target, Object value) {
        super(kind, target, value, 4);
    }

    @Override
    public void onChanged(Object value) {
        if (c != 3) {
            super.onChanged(value);
        } else if (value != null) {
            new app.player.ads.DownloadProgressObserver((app.player.ads.EpisodesAdapter.EpisodeViewHolder) d,
                    (app.episodes.Episode) e).onNext((downloads.DownloadProgress) value);
        }
    }
}
