/*
 * Fills RecyclerView rows from a list of media items with title, name, HD badge, featured marker,
 * rating, image and description, and attaches the same kind of click handler to every row. Unlike
 * MediaAdapter3 it does not look at the item type and sets no long-click handler. The item count
 * is zero while items is null.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.ui.feature.home.adapters.a_2;

import java.util.List;

import databinding.ItemMediaBinding;
import app.media.MediaItem;
import utils.MediaUtils;

public final class SimpleMediaAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MediaItem> items;

    /**
     * Holds the row's binding so bind can set child views directly.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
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
        MediaItem mediaItem = items.get(i);
        String title = mediaItem.getTitle();
        // A null title hides the title view rather than showing empty text.
        if (title != null) {
            itemMediaBinding.title.setText(mediaItem.getTitle());
            itemMediaBinding.title.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.title.setVisibility(View.GONE);
        }
        itemMediaBinding.name.setText(mediaItem.getName());

        // The badge is shown only when hd is 1. Any other value hides it.
        if (mediaItem.getHd() == 1) {
            itemMediaBinding.badge.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.badge.setVisibility(View.GONE);
        }
        if (mediaItem.getFeatured() == 1) {
            itemMediaBinding.featured.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.featured.setVisibility(View.GONE);
        }
        itemMediaBinding.name.setText(mediaItem.getName());
        // Each bind creates a fresh a_2 listener with the row's holder and item, so a tap acts on
        // the item bound last.
        itemMediaBinding.root.setOnClickListener(new a_2(3, viewHolder, mediaItem));
        if (mediaItem.getFeatured() == 1) {
            itemMediaBinding.featured.setVisibility(View.VISIBLE);
        } else {
            itemMediaBinding.featured.setVisibility(View.GONE);
        }
        // Half the rating fills the bar: 8 gives 4 on the bar while the text keeps 8.
        itemMediaBinding.ratingBar.setRating(mediaItem.getRating() / 2.0f);
        itemMediaBinding.ratingText.setText(String.valueOf(mediaItem.getRating()));
        MediaUtils.loadImage(this.context, itemMediaBinding.image, mediaItem.getImage());
        itemMediaBinding.description.setText(mediaItem.getDescription());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is ignored; every row inflates the same binding.
        return new ViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }


}
