/*
 * Binds a list of media items to poster cards in a RecyclerView, with one view holder per card
 * built from a generated view binding. Each bind first resets the optional tags, then sets the
 * title and the click and long-click listeners from the item's type string, so a recycled holder
 * does not keep another item's state. Rating, premium tag, poster and label are filled for every
 * item whatever its type. The items list and context are public fields that the owner sets before
 * the adapter is used.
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

import databinding.ItemMediaBinding;
import app.media.MediaItem;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.ClickDispatcher2;
import utils.MediaUtils;

public final class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never asked to read from
     * a null list.
     */
    public List<MediaItem> items;
    public Context context;

    @Override 
    public final int getItemCount() {
        List<MediaItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override 
    public final MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MediaViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override 
    public final void onBindViewHolder(MediaViewHolder mediaViewHolder, int i) {
        MediaViewHolder mediaViewHolder2 = mediaViewHolder;
        // The RTL label background is chosen from the default locale, not from the view's layout
        // direction.
        if (MediaUtils.isRtl(Locale.getDefault())) {
            mediaViewHolder2.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MediaListAdapter mediaListAdapter = this;
        MediaItem mediaItem = mediaListAdapter.items.get(i);
        // A null sub-label hides the view; an empty string still shows it, with no text.
        if (mediaItem.getSubLabel() != null) {
            mediaViewHolder2.binding.subLabel.setText(mediaItem.getSubLabel());
            mediaViewHolder2.binding.subLabel.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder2.binding.subLabel.setVisibility(View.GONE);
        }
        // Hidden first so that a recycled holder drops a tag shown for an earlier item; only the
        // serie and anime branches can turn it back on.
        mediaViewHolder2.binding.newEpisodesTag.setVisibility(View.GONE);
        // The type string selects the click and long-click behaviour. For any type other than
        // movie, serie or anime, the title and click listeners are cleared here.
        String s = mediaItem.getType();
        if ("movie".equals(s)) {
            mediaViewHolder2.binding.rootLayout.setOnLongClickListener(new MovieLongClickListener(mediaViewHolder2, mediaItem, 1));
            mediaViewHolder2.binding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(7, mediaViewHolder2, mediaItem));
            mediaViewHolder2.binding.title.setText(mediaItem.getTitle());
        } else if ("serie".equals(s)) {
            mediaViewHolder2.binding.title.setText(mediaItem.getTitle());
            View rootLayout = mediaViewHolder2.binding.rootLayout;
            rootLayout.setOnLongClickListener(new SerieLongClickListener(mediaViewHolder2, mediaItem, 1));
            rootLayout.setOnClickListener(new ActionClickListener5(4, mediaViewHolder2, mediaItem));
            // Only a newEpisodes value of exactly 1 shows the tag (0 is View.VISIBLE); other
            // values leave it hidden.
            if (mediaItem.getNewEpisodes() == 1) {
                mediaViewHolder2.binding.newEpisodesTag.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(s)) {
            mediaViewHolder2.binding.title.setText(mediaItem.getTitle());
            View rootLayout = mediaViewHolder2.binding.rootLayout;
            rootLayout.setOnLongClickListener(new AnimeLongClickListener(mediaViewHolder2, mediaItem, 1));
            rootLayout.setOnClickListener(new ClickDispatcher2(6, mediaViewHolder2, mediaItem));
            if (mediaItem.getNewEpisodes() == 1) {
                mediaViewHolder2.binding.newEpisodesTag.setVisibility(View.VISIBLE);
            }
        } else {
            mediaViewHolder2.binding.title.setText(null);
            mediaViewHolder2.binding.rootLayout.setOnLongClickListener(null);
            mediaViewHolder2.binding.rootLayout.setOnClickListener(null);
        }
        // Only a premium value of exactly 1 shows the tag; 0 or any other value hides it.
        if (mediaItem.getPremium() == 1) {
            mediaViewHolder2.binding.premiumTag.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder2.binding.premiumTag.setVisibility(View.GONE);
        }
        // The rating bar gets half the average, so an average of 8.4 fills 4.2 stars, while the
        // text beside it shows the raw value "8.4" from String.valueOf.
        mediaViewHolder2.binding.ratingBar.setRating(mediaItem.getVoteAverage() / 2.0f);
        String valueOf = String.valueOf(mediaItem.getVoteAverage());
        mediaViewHolder2.binding.ratingValue.setText(valueOf);
        MediaUtils.loadImage(mediaListAdapter.context, mediaViewHolder2.binding.poster, mediaItem.getPosterPath());
        mediaViewHolder2.binding.label.setText(mediaItem.getLabel());
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter through the holder, so code that receives only the holder
         * can reach the adapter's fields.
         */
        public final MediaListAdapter outer = MediaListAdapter.this;
        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding itemMediaBinding) {
            super(itemMediaBinding.getRoot());
            this.binding = itemMediaBinding;
        }
    }
}
