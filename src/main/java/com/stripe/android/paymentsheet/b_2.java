package com.stripe.android.paymentsheet;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import app.media.MediaItem;
import media.AnimeItem;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it watches.
 * Kind 3: whether the series screen's serie is in the watch history. When it is, the resume
 * button appears and plays the episode the user stopped at, behind the play rules.
 */
public final class b_2 implements Observer<Object> {
    public final int c;
    public final Object d;
    public final Object e;

    public b_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onChanged(Object value) {
        switch (c) {
            case 3: {
                SerieDetailsActivity activity = (SerieDetailsActivity) d;
                MediaItem serie = (MediaItem) e;
                if (!Boolean.TRUE.equals(value) || activity.mediaRepository.historyDao == null) {
                    activity.binding.resumePlay.setVisibility(View.GONE);
                    return;
                }
                activity.mediaRepository.historyDao.getHistory().observe(activity, items -> {
                    AnimeItem last = lastOf(items, serie.getId());
                    if (last == null) {
                        activity.binding.resumePlay.setVisibility(View.GONE);
                        return;
                    }
                    activity.binding.resumePlay.setVisibility(View.VISIBLE);
                    activity.binding.resumePlay.setOnClickListener(
                            new com.paypal.pyplcheckout.ui.utils.b_2(2, activity, serie, last));
                });
                break;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + c);
        }
    }

    /** The newest history entry of the serie, or null. */
    static AnimeItem lastOf(List<AnimeItem> items, String serieId) {
        AnimeItem last = null;
        if (items != null) {
            for (AnimeItem item : items) {
                if (serieId != null && (serieId.equals(item.serieId) || serieId.equals(item.getId()))) {
                    last = item;
                }
            }
        }
        return last;
    }
}
