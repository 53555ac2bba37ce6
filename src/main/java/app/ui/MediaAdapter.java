/*
 * Binds a list of MediaItem rows to data-bound row_item views, one view holder per row. Each bind
 * sets the optional label, a premium badge, the poster loaded through MediaUtils and the
 * sub-label. It also sets the title and the click and long-click listeners chosen by the item's
 * type: anime, movie or serie. The list and context are public fields that the adapter never sets
 * itself, so callers must fill them before any rows bind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ActionClickListener5;
import app.media.MediaItem;
import com.paypal.pyplcheckout.ui.feature.home.adapters.d_2;
import com.pritavan.R;
import databinding.RowItemBinding;
import utils.MediaUtils;

import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MediaItem> items;

    public MediaAdapter() {
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so nothing binds until items is set.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        RowItemBinding rowItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_item, viewGroup, false);
        return new MediaViewHolder(rowItemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) viewHolder;
        MediaItem item = items.get(position);
        RowItemBinding binding = holder.binding;
        // Views are recycled, so both branches set visibility; a null label hides the view rather
        // than leaving an old one shown.
        if (item.getLabel() != null) {
            binding.labelText.setText(item.getLabel());
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }

        String typeMedia = item.getType();
        // getType() must not return null, since a switch on a null String throws
        // NullPointerException.
        switch(typeMedia) {
            case "anime":
                binding.titleText.setText(item.getTitle());
                SeasonLongClickListener seasonLongClickListener = new SeasonLongClickListener(holder, item, 0);
                binding.itemCard.setOnLongClickListener(seasonLongClickListener);
                binding.itemCard.setOnClickListener(new ClickDispatcher2(4, holder, item));
                break;
            case "movie":
                binding.itemCard.setOnLongClickListener(new ToastLongClickListener(holder, item, 0));
                d_2 clickListener = new d_2(5, holder, item);
                binding.itemCard.setOnClickListener(clickListener);
                binding.titleText.setText(item.getTitle());
                break;
            case "serie":
                binding.titleText.setText(item.getTitle());
                TitleLongClickListener titleLongClickListener = new TitleLongClickListener(holder, item, 0);
                binding.itemCard.setOnLongClickListener(titleLongClickListener);
                binding.itemCard.setOnClickListener(new ActionClickListener5(3, holder, item));
                break;
            default:
                // Unknown types clear the title and both listeners so a recycled row keeps nothing
                // from the item it showed before.
                binding.titleText.setText(null);
                binding.itemCard.setOnLongClickListener(null);
                binding.itemCard.setOnClickListener(null);
                break;
        }

        // Any premium value other than 1 hides the badge.
        if (item.getPremium() == 1) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBadge.setVisibility(View.GONE);
        }

        // Uses the adapter's context field, not the parent's, so that field must be set before
        // binding.
        MediaUtils.loadImage(MediaAdapter.this.context, binding.posterImage, item.getPosterPath());
        binding.subLabelText.setText(item.getSubLabel());
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter outer = MediaAdapter.this;
        public final RowItemBinding binding;

        public MediaViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
