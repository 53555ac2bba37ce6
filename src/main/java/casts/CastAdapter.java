package casts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.casters.Caster;
import databinding.ItemSerieCastBinding;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The cast of a title on its details screen, side by side: each member's picture and name. The
 * cast comes with the title (internal) or from the rating source.
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    public final AppSettings settingsManager;
    public final Context context;
    /** True when the cast is the one the title carries, false when the rating source gave it. */
    public final boolean internal;
    public final List<Caster> casts = new ArrayList<>();

    public CastAdapter(AppSettings settingsManager, Context context, boolean internal) {
        this.settingsManager = settingsManager;
        this.context = context;
        this.internal = internal;
    }

    /** Adds the members to the list; a null list adds none. */
    public void addCasts(List<Caster> members) {
        if (members != null) {
            casts.addAll(members);
        }
        notifyDataSetChanged();
    }

    /** Shows this adapter side by side in the given list. */
    public void attach(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(this);
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSerieCastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_serie_cast, parent, false, null);
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        Caster caster = casts.get(position);
        holder.binding.castName.setText(caster.getName());
        String picture = caster.getProfilePath() != null ? caster.getProfilePath() : caster.getImage();
        MediaUtils.loadImage(context, holder.binding.castImage, picture);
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
