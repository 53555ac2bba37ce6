/*
 * Binds a list of media entries to item_media rows. Each new view holder attaches the adapter's
 * shared ItemController to its binding and sets the controller's label flag from the settings. On
 * bind, the entry's type decides which click and long-click listeners the row gets, its title, and
 * whether the new badge may show. Sublabel, premium badge, rating, poster and label are filled for
 * every entry. items and context are public fields assigned from outside; a null items list counts
 * as empty.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.ClickDispatcher;
import databinding.ItemMediaBinding;
import app.media.MediaItem;
import settings.AppSettings;
import utils.ItemController;
import utils.MediaUtils;

import java.util.List;
import java.util.Locale;

/**
 * RecyclerView Adapter for displaying a media list (movie, series, anime).
 */
public final class MediaAdapter2 extends RecyclerView.Adapter {
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter2 outer = MediaAdapter2.this;

        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The tracker is one object shared by every holder, so each holder creation sets
            // displayOption on the same controller for all rows.
            binding.setController(tracker);
            // A showLabels value of 1 turns the option on; 0 or any other value turns it off.
            tracker.displayOption.set(settings.getSettings().getShowLabels() == 1);
        }
    }
    public final ItemController tracker;

    public final AppSettings settings;

    /**
     * Read on every count and bind; null gives a count of 0, but binding reads it without a check.
     */
    public List<MediaItem> items;

    public Context context;

    public MediaAdapter2(AppSettings settings, ItemController tracker) {
        this.settings = settings;
        this.tracker = tracker;
    }

    @Override
    public final int getItemCount() {
        List<MediaItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder aHolder = (MediaViewHolder) holder;
        MediaAdapter2 outerThis = this;
        // position must lie within items; getItemCount guards a null list, but this lookup does
        // not.
        MediaItem item = this.items.get(position);
        Locale locale = Locale.getDefault();
        // Right-to-left locales get the mirrored label background.
        boolean isRtl = MediaUtils.isRtl(locale);
        ItemMediaBinding binding = aHolder.binding;
        if (isRtl) {
            binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // Only a null sublabel hides the view; an empty string still leaves it visible.
        if (item.getSubLabel() != null) {
            binding.subLabel.setText(item.getSubLabel());
            binding.subLabel.setVisibility(View.VISIBLE);
        } else {
            binding.subLabel.setVisibility(View.GONE);
        }
        // Only "movie", "serie" and "anime" set a title and click handlers. Any other type clears
        // those on this view.
        String type = item.getType();
        // The badge is hidden first so a recycled view does not keep a badge from an earlier row.
        // Only series and anime rows can turn it back on.
        binding.newBadge.setVisibility(View.GONE);
        if ("movie".equals(type)) {
            View.OnLongClickListener mediaLongClickListener = new MultiSourceLongClickListener(aHolder, item, 0);
            binding.container.setOnLongClickListener(mediaLongClickListener);
            View.OnClickListener mediaClickListener = new ClickDispatcher(5, aHolder, item);
            binding.container.setOnClickListener(mediaClickListener);
            binding.title.setText(item.getTitle());

        } else if ("serie".equals(type)) {
            binding.title.setText(item.getTitle());
            View.OnLongClickListener longClickListener = new ToastLongClickListener(aHolder, item, 2);
            View itemView = binding.container;
            itemView.setOnLongClickListener(longClickListener);
            View.OnClickListener mediaClickListener = new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(8, aHolder, item);
            itemView.setOnClickListener(mediaClickListener);
            // The badge shows only for the value 1.
            if (item.getNewBadge() == 1) {
                binding.newBadge.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(type)) {
            binding.title.setText(item.getTitle());
            View.OnLongClickListener longClickListener = new TitleLongClickListener(aHolder, item, 2);
            View itemView = binding.container;
            itemView.setOnLongClickListener(longClickListener);
            View.OnClickListener mediaClickListener = new ActionClickListener5(5, aHolder, item);
            itemView.setOnClickListener(mediaClickListener);
            if (item.getNewBadge() == 1) {
                binding.newBadge.setVisibility(View.VISIBLE);
            }
        } else {
            binding.title.setText(null);
            binding.container.setOnLongClickListener(null);
            binding.container.setOnClickListener(null);
        }

        // A premium value of 1 shows the badge; any other value hides it.
        if (item.getPremium() == 1) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBadge.setVisibility(View.GONE);
        }
        // The bar gets half the rating, e.g. a rating of 7 fills 3.5 on the bar, while the text
        // below shows the unhalved value.
        binding.ratingBar.setRating(item.getRating() / 2.0F);
        String rating = String.valueOf(item.getRating());
        binding.ratingText.setText(rating);
        // The poster loads through the adapter's context field, so that field must be set before
        // rows bind.
        MediaUtils.loadImage(outerThis.context, binding.poster, item.getPosterPath());
        binding.label.setText(item.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMediaBinding binding = ItemMediaBinding.inflate(inflater, parent);
        MediaViewHolder holder = new MediaViewHolder(binding);
        return holder;
    }
}
