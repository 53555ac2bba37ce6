package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import watchlist.WatchlistItem;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it watches.
 * Kind 26: whether the series screen's serie is on the user's online list, which sets the
 * favourite marks.
 */
public final class a_2 implements Observer<Object> {
    public final Object d;
    public final int c;

    public a_2(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (c) {
            case 26: {
                SerieDetailsActivity activity = (SerieDetailsActivity) d;
                WatchlistItem answer = (WatchlistItem) value;
                activity.isFavorite = answer != null && "added".equals(answer.getStatus());
                int mark = activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue;
                activity.binding.favoriteIcon.setImageResource(mark);
                activity.binding.favoriteButton.setImageResource(mark);
                return;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + c);
        }
    }
}
