package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.ui.feature.home.adapters.d_2;
import com.pritavan.R;

import java.util.List;

import app.media.MediaItem;
import databinding.RowItemBinding;
import utils.MediaUtils;

/**
 * The anime row of the main screen: poster, title and premium badge of each anime; a tap opens
 * its details screen. Both context and items are set by the screen, which fills the row from
 * the home sections.
 */
public final class AnimeAdapter extends RecyclerView.Adapter<AnimeAdapter.AnimeViewHolder> {
    public Context context;
    public List<MediaItem> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public AnimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item, parent, false);
        return new AnimeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AnimeViewHolder holder, int position) {
        MediaItem item = items.get(position);
        RowItemBinding binding = holder.binding;
        binding.titleText.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        if (item.getLabel() != null) {
            binding.labelText.setText(item.getLabel());
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }
        binding.subLabelText.setText(item.getSubLabel());
        // Set both ways, so a recycled row never keeps the previous anime's badge.
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        MediaUtils.loadImage(context, binding.posterImage, item.getPosterPath());
        binding.itemCard.setOnClickListener(new d_2(3, holder, item));
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final RowItemBinding binding;
        /** The list this row belongs to. */
        public final AnimeAdapter adapter = AnimeAdapter.this;
        public final AnimeAdapter outer = AnimeAdapter.this;

        public AnimeViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
