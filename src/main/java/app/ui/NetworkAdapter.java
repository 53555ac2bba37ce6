/*
 * Shows each network of the outside-set list as a card with its name and logo. The logo loads
 * through MediaUtils with the outside context, and nothing here reacts to taps. Holders are
 * inflated with the parent's own context, so that context is needed only for images.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.networks.Network;
import databinding.ItemPopularCastersBinding;
import utils.MediaUtils;

/**
 * The home networks row: each network's logo and name. Both `context` and `items` are set from
 * outside; a null list counts as empty.
 */
public final class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.ViewHolder> {
    public Context context;
    public List<Network> items;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final NetworkAdapter outer = NetworkAdapter.this;
        public final ItemPopularCastersBinding binding;

        public ViewHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // A list not yet set shows no cards instead of throwing. Binding then only happens while
        // items is non-null and holds at least one network.
        return items != null ? items.size() : 0;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPopularCastersBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from RecyclerView within getItemCount, so it indexes the list
        // directly.
        Network network = items.get(position);
        holder.binding.casterName.setText(network.getName());
        MediaUtils.loadImage(context, holder.binding.casterImage, network.getLogoPath());
    }
}
