package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;

/**
 * The app's own click listener, placed in this package by the shrinker; kind picks the action.
 * Kind 9: the series screen's share button, which offers the serie's name and overview to the
 * apps that share text.
 * Kind 6: the movie screen's review button.
 * Kind 3 opens a live channel card's details; kind 4 a movie card's (the home rows).
 */
public final class a_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public a_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 3:
            case 4: {
                // A card of the home rows: its title's details screen, by its type.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) d;
                MediaItem title = (MediaItem) e;
                utils.MediaUtils.openDetails(holder.itemView.getContext(), title, null, title.getType());
                return;
            }
            case 9: {
                SerieDetailsActivity activity = (SerieDetailsActivity) d;
                MediaItem serie = (MediaItem) e;
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, serie.getName());
                send.putExtra(Intent.EXTRA_TEXT, serie.getName() + "\n" + (serie.getOverview() == null ? "" : serie.getOverview()));
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.series_share)));
                return;
            }
            case 6:
                // The movie screen's review button: the review dialog of the movie.
                new app.ui.listeners.ClickDispatcher(8, d, e).onClick(view);
                return;
            default:
                throw new IllegalArgumentException("No click action " + c);
        }
    }
}
