package com.paypal.android.platform.authsdk.captcha.analytics;

import androidx.lifecycle.Observer;

import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import utils.MediaUtils;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it watches.
 * Kind 18: the movie screen's trailer link, which plays in the app's player once; the link is
 * then cleared, so the screen coming back does not play it again.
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
            case 18: {
                MovieDetailsActivity activity = (MovieDetailsActivity) d;
                String link = (String) value;
                if (link == null) {
                    return;
                }
                activity.trailerViewModel.trailerUrl.setValue(null);
                String title = activity.movie == null ? null : activity.movie.getTitle();
                String image = activity.movie == null ? null : activity.movie.getBackdropPath();
                MediaUtils.playTrailer(activity, null, title, image, activity.settingsManager, link);
                return;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + c);
        }
    }
}
