/*
 * Shows a list of MediaItem rows in a RecyclerView. setMovies copies the given list into the
 * adapter's own list and redraws every row. onCreateViewHolder inflates each row from
 * item_relateds through data binding. onBindViewHolder fills a row's title and poster and sets a
 * click listener on its container. The row count always equals the size of the held list.
 */
package com.pritavan.ui.moviedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import databinding.ItemRelatedsBinding;
import utils.MediaUtils;

/**
 * The movies related to the one shown, side by side: each poster and title; a tap opens that
 * movie's screen in place of this one.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter<RelatedMoviesAdapter.RelatedViewHolder> {
    public final Context context;
    /**
     * Owned by the adapter and changed only by setMovies, so rows never depend on the caller's
     * list after that call.
     */
    public final List<MediaItem> movies = new ArrayList<>();

    public RelatedMoviesAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the movies; a null list shows none. */
    public void setMovies(List<MediaItem> list) {
        // Clearing first means a null or empty list leaves zero rows instead of keeping the old
        // ones.
        movies.clear();
        if (list != null) {
            movies.addAll(list);
        }
        // No per-row difference is computed, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself; the
        // null last argument passes no binding component.
        ItemRelatedsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_relateds, parent, false, null);
        return new RelatedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RelatedViewHolder holder, int position) {
        MediaItem movie = movies.get(position);
        holder.binding.title.setText(movie.getTitle());
        MediaUtils.loadImage(context, holder.binding.poster, movie.getPosterPath());
        // The listener is built from the number 12, the adapter's context and this row's movie, so
        // each row carries its own movie.
        holder.binding.container.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(12, context, movie));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    public static final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;

        public RelatedViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
