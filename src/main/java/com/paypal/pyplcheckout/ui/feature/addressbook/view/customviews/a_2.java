package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.adapters.ClickActionListener;
import com.paypal.pyplcheckout.ui.feature.home.adapters.d_2;
import com.pritavan.R;
import com.pritavan.ui.casts.CastDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.models.HomeResponse;
import categoryui.FilterFragment;
import profile.TwitterProfile;
import watchlist.WatchlistItem;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it watches.
 * Kind 15: a cast member's links, which the member's Facebook and Twitter buttons open.
 * Kind 25: the titles of the category chosen on the filter screen.
 * Kind 26: whether the series screen's serie is on the user's online list, which sets the
 * favourite marks.
 * Kind 21: the movie screen's trailers from the rating source fill its videos row.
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
            case 21: {
                // The trailers the rating source gave for the movie screen's movie: its videos row.
                com.pritavan.ui.moviedetails.MovieDetailsActivity activity = (com.pritavan.ui.moviedetails.MovieDetailsActivity) d;
                results.LoadResult trailers = (results.LoadResult) value;
                activity.batsApiNetwork.setVideos(trailers == null ? null : trailers.getVideos());
                activity.binding.videosRecycler.setAdapter(activity.batsApiNetwork);
                return;
            }
            case 15: {
                // A cast member's links: the Facebook and Twitter buttons open the member's pages
                CastDetailsActivity activity = (CastDetailsActivity) d;
                TwitterProfile profile = (TwitterProfile) value;
                if (profile != null) {
                    activity.binding.facebookButton.setOnClickListener(new d_2(4, activity, profile));
                    activity.binding.twitterButton.setOnClickListener(new ClickActionListener(4, activity, profile));
                }
                return;
            }
            case 25: {
                // The chosen category's titles on the filter screen; the category panel is back.
                FilterFragment fragment = (FilterFragment) d;
                HomeResponse response = (HomeResponse) value;
                fragment.defaultAdapter.setItems(response == null ? null : response.getData());
                fragment.binding.progressBar.setVisibility(View.GONE);
                fragment.binding.filterPanel.setVisibility(View.VISIBLE);
                fragment.binding.emptyView.setVisibility(fragment.defaultAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + c);
        }
    }
}
