/*
 * Fills RecyclerView rows from a list of media items, each row showing title, name, badges,
 * rating, image and description. getItemCount reports zero while items is null, and
 * onBindViewHolder reads the item at the row position, then picks click and long-click handlers by
 * the item's type string. The context and items fields are public and set from outside; context is
 * used only for image loading.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.ui.feature.home.adapters.a_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.c_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.e_2;

import java.util.List;

import databinding.ItemMediaBinding;
import app.media.MediaItem;
import utils.MediaUtils;

public final class MediaAdapter3 extends RecyclerView.Adapter {
    public Context context;
    public List<MediaItem> items;

    /**
     * Keeps the row's binding so bind can reach child views directly; outer refers back to the
     * enclosing adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter3 outer = MediaAdapter3.this;
        public final ItemMediaBinding binding;

        public ViewHolder(ItemMediaBinding itemMediaBinding) {
            super(itemMediaBinding.getRoot());
            this.binding = itemMediaBinding;
        }

    }

    public int getItemCount() {
        List<MediaItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ItemMediaBinding itemMediaBinding = viewHolder.binding;
        // items is non-null here, since a null list gives a count of zero and no rows are bound.
        MediaItem mediaItem = items.get(i);
        String title = mediaItem.getTitle();
        if (title != null) {
            itemMediaBinding.title.setVisibility(View.VISIBLE);
            itemMediaBinding.title.setText(mediaItem.getTitle());
        } else {
            itemMediaBinding.title.setVisibility(View.GONE);
        }
        // Rows are reused, so a badge left by a previously bound item is cleared before the
        // switch.
        itemMediaBinding.badge.setVisibility(View.GONE);
        // Each media type gets its own click and long-click handlers
        switch (mediaItem.getType()) {
            case "movie":
                itemMediaBinding.name.setText(mediaItem.getName());
                itemMediaBinding.root.setOnLongClickListener(new TitleLongClickListener2(viewHolder, mediaItem, 1));
                itemMediaBinding.root.setOnClickListener(new a_2(4, viewHolder, mediaItem));
                break;
            case "anime":
                itemMediaBinding.name.setText(mediaItem.getName());
                itemMediaBinding.root.setOnLongClickListener(new TitleLongClickListener2(viewHolder, mediaItem, 1));
                itemMediaBinding.root.setOnClickListener(new e_2(7, viewHolder, mediaItem));
                // Only anime and series entries can show the HD badge. Movies keep it
                // hidden.
                if (mediaItem.getHd() == 1) {
                    itemMediaBinding.badge.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case "serie":
                itemMediaBinding.name.setText(mediaItem.getName());
                itemMediaBinding.root.setOnLongClickListener(new ToastLongClickListener2(viewHolder, mediaItem));
                itemMediaBinding.root.setOnClickListener(new c_2(7, viewHolder, mediaItem));
                if (mediaItem.getHd() == 1) {
                    itemMediaBinding.badge.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            // Unknown types clear the name and both listeners so a reused row keeps no handler
            // from an earlier item.
            default:
                itemMediaBinding.name.setText(null);
                itemMediaBinding.root.setOnLongClickListener(null);
                itemMediaBinding.root.setOnClickListener(null);
                break;
        }
        // Only a value of exactly 1 shows the featured marker; every other value hides it.
        if (mediaItem.getFeatured() == 1) {
            itemMediaBinding.featured.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.featured.setVisibility(View.GONE);
        }
        // The bar shows half the rating: a rating of 7 fills 3.5, while the text shows the
        // unhalved value.
        itemMediaBinding.ratingBar.setRating(mediaItem.getRating() / 2.0f);
        itemMediaBinding.ratingText.setText(String.valueOf(mediaItem.getRating()));
        MediaUtils.loadImage(this.context, itemMediaBinding.image, mediaItem.getImage());
        itemMediaBinding.description.setText(mediaItem.getDescription());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is ignored, so every row uses the same item layout.
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }


}
