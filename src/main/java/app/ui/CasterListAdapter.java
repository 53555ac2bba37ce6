/*
 * Binds a list of MediaItem records into ItemMediaBinding rows for a RecyclerView. The caller sets
 * context and items first. getItemCount reports the list size, and onBindViewHolder fills each
 * row's label, subtitle, badge, title, rating, poster and click target from the item at that
 * position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.List;
import java.util.Locale;

import clicks.CasterClickListener;
import databinding.ItemMediaBinding;
import app.media.MediaItem;
import utils.MediaUtils;

public final class CasterListAdapter extends RecyclerView.Adapter<CasterListAdapter.CasterViewHolder> {
    /**
     * Used only while binding rows, to load posters, so it must be set before the first bind.
     */
    public Context context;
    /**
     * May stay null, which getItemCount reports as zero rows, so no bind reads it.
     */
    public List<MediaItem> items;

    public final class CasterViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public CasterViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final CasterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CasterViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        List<MediaItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(CasterViewHolder holder, int position) {
        // Only a right-to-left default locale switches the label to the mirrored background; other
        // locales keep the layout's own background.
        if (MediaUtils.isRtl(Locale.getDefault())) {
            holder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        CasterListAdapter parent = this;
        MediaItem mediaItem = parent.items.get(position);
        // A null subtitle hides the view with GONE so it takes no space. Otherwise the text is set
        // and the view is made visible again, which matters because holders are reused across
        // rows.
        if (mediaItem.getSubtitle() != null) {
            holder.binding.subtitle.setText(mediaItem.getSubtitle());
            holder.binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitle.setVisibility(View.GONE);
        }
        // Only a badge value of exactly 1 shows the badge; 0, 2 or any other value hides it.
        if (mediaItem.getBadge() == 1) {
            holder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.badge.setVisibility(View.GONE);
        }
        holder.binding.title.setText(mediaItem.getTitle());
        if (mediaItem.getBadge() == 1) {
            holder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.badge.setVisibility(View.GONE);
        }
        // Each bind installs a new listener holding this row's holder and item, replacing the one
        // left from the holder's previous row.
        holder.binding.itemLayout.setOnClickListener(new CasterClickListener(5, holder, mediaItem));
        // The bar gets half the rating, so a rating of 7 shows three and a half stars, while the
        // text beside it shows the full value.
        holder.binding.ratingBar.setRating(mediaItem.getRating() / 2.0f);
        holder.binding.ratingText.setText(String.valueOf(mediaItem.getRating()));
        MediaUtils.loadImage(parent.context, holder.binding.poster, mediaItem.getPoster());
        holder.binding.label.setText(mediaItem.getLabel());
    }
}
