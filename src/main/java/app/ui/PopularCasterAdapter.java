/*
 * Shows a list of Caster records as ItemPopularCastersBinding rows. Each row gets the caster's
 * name, an image loaded through MediaUtils with the adapter's context, and a click listener
 * holding the holder and the caster.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.List;

import app.casters.Caster;
import databinding.ItemPopularCastersBinding;
import utils.MediaUtils;

public final class PopularCasterAdapter extends RecyclerView.Adapter<PopularCasterAdapter.PopularCasterViewHolder> {
    public Context context;
    /**
     * A null list is reported as zero rows, so onBindViewHolder never reads it.
     */
    public List<Caster> items;

    public final class PopularCasterViewHolder extends RecyclerView.ViewHolder {
        public final ItemPopularCastersBinding binding;

        public PopularCasterViewHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final PopularCasterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because RecyclerView adds item views itself; a view
        // that already had a parent would throw when RecyclerView adds it.
        ItemPopularCastersBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_popular_casters, parent, false);
        return new PopularCasterViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        List<Caster> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(PopularCasterViewHolder holder, int position) {
        PopularCasterAdapter parent = this;
        Caster caster = parent.items.get(position);
        ItemPopularCastersBinding binding = holder.binding;
        binding.casterName.setText(caster.getName());
        MediaUtils.loadImage(parent.context, binding.casterImage, caster.getImage());
        // A new listener is set on every bind, so a recycled holder never keeps the previous
        // caster.
        binding.casterItem.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(8, holder, caster));
    }
}
