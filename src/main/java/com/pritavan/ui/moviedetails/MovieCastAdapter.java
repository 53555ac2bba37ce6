/*
 * Shows the movie's cast in a RecyclerView, one item_serie_cast row per member. setCasts copies
 * the given list into the adapter's own list and redraws every row. Binding sets the member's
 * name, loads a picture and attaches a click listener built from the holder and the member.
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

import app.casters.Caster;
import databinding.ItemSerieCastBinding;
import utils.MediaUtils;

/**
 * The cast of the movie, side by side: each member's picture and name; a tap opens the member's
 * screen.
 */
public class MovieCastAdapter extends RecyclerView.Adapter<MovieCastAdapter.CastViewHolder> {
    public final Context context;
    /**
     * The adapter owns this list. setCasts copies into it, so later changes to the caller's list
     * do not show until setCasts is called again.
     */
    public final List<Caster> casts = new ArrayList<>();

    public MovieCastAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the cast; a null list shows none. */
    public void setCasts(List<Caster> members) {
        casts.clear();
        if (members != null) {
            casts.addAll(members);
        }
        // The whole list is replaced, so every row is redrawn without item animations.
        notifyDataSetChanged();
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        ItemSerieCastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_serie_cast, parent, false, null);
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        Caster caster = casts.get(position);
        holder.binding.castName.setText(caster.getName());
        // profilePath is used when it is set, and image only when profilePath is null.
        String picture = caster.getProfilePath() != null ? caster.getProfilePath() : caster.getImage();
        MediaUtils.loadImage(context, holder.binding.castImage, picture);
        // The listener is set on every bind because holders are reused for other members; the new
        // one replaces the old.
        holder.itemView.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(8, holder, caster));
    }

    @Override
    public int getItemCount() {
        return casts.size();
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final ItemSerieCastBinding binding;

        public CastViewHolder(ItemSerieCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
