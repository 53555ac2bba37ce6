/*
 * RecyclerView adapter that binds each media item in a list to an inflated item layout. Each row
 * gets a title, an optional subtitle, badge and indicator flags, a rating bar with text, a poster
 * image and a label. The inner holder keeps a reference to the adapter so listeners created per
 * row can reach the shared context and list. Items and context are public fields set from outside,
 * and binding reads both, so they must be set before rows are bound.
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

import clicks.ItemClickListener;
import databinding.ItemMediaBinding;
import app.media.MediaItem;
import utils.MediaUtils;

public final class MediaListAdapter2 extends RecyclerView.Adapter<MediaListAdapter2.MediaViewHolder> {
    /**
     * A null list counts as empty in getItemCount.
     */
    public List<MediaItem> items;
    /**
     * Used to load poster images and read by the per-row long-click listener; must be non-null
     * before binding.
     */
    public Context context;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners created for this row read the adapter's context and items.
         */
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding itemMediaBinding) {
            super(itemMediaBinding.getRoot());
            this.binding = itemMediaBinding;
        }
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
    public final void onBindViewHolder(MediaViewHolder mediaViewHolder, int i) {
        MediaViewHolder mediaViewHolder2 = (MediaViewHolder) mediaViewHolder;
        Locale locale = Locale.getDefault();
        ItemMediaBinding itemMediaBinding = mediaViewHolder2.binding;
        // In a right-to-left locale the label gets the right-to-left background resource.
        if (MediaUtils.isRtl(locale)) {
            itemMediaBinding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        Context context = mediaViewHolder2.outer.context;
        MediaItem mediaItem = mediaViewHolder2.outer.items.get(i);
        // The subtitle view is hidden rather than left blank when there is no subtitle.
        if (mediaItem.getSubtitle() != null) {
            itemMediaBinding.subtitle.setText(mediaItem.getSubtitle());
            itemMediaBinding.subtitle.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.subtitle.setVisibility(View.GONE);
        }
        // Badge and indicator show only for the exact value 1; any other value, including 0, hides
        // them.
        if (mediaItem.getBadge() == 1) {
            itemMediaBinding.badge.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.badge.setVisibility(View.GONE);
        }
        if (mediaItem.getIndicator() == 1) {
            itemMediaBinding.indicator.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.indicator.setVisibility(View.GONE);
        }
        itemMediaBinding.title.setText(mediaItem.getTitle());
        // New listeners are set on every bind and replace the previous item's listeners when the
        // view is recycled.
        itemMediaBinding.card.setOnLongClickListener(new ItemLongClickListener(mediaViewHolder2, mediaItem, 0));
        itemMediaBinding.card.setOnClickListener(new ItemClickListener(3, mediaViewHolder2, mediaItem));
        if (mediaItem.getIndicator() == 1) {
            itemMediaBinding.indicator.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.indicator.setVisibility(View.GONE);
        }
        // The bar gets half the rating, so a rating of 7 sets it to 3.5, while the text shows the
        // unscaled value.
        itemMediaBinding.ratingBar.setRating(mediaItem.getRating() / 2.0f);
        itemMediaBinding.ratingText.setText(String.valueOf(mediaItem.getRating()));
        MediaUtils.loadImage(context, itemMediaBinding.poster, mediaItem.getPosterPath());
        itemMediaBinding.label.setText(mediaItem.getLabelText());
    }

    @Override
    public final MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the item layout using the parent's context.
        return new MediaViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
