/*
 * Holds a featured episode card's image, its title, its play and info Buttons and its watchlist
 * ImageView, each found once at construction.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of layout item_featured_episode.
 */
public class ItemFeaturedEpisodeBinding extends BaseBinding {
    public final ImageView featuredImage;
    public final TextView featuredTitle;
    public final Button playButton;
    public final Button infoButton;
    /**
     * An ImageView, not a Button like the two above, so it has no text of its own; what it shows
     * comes from the image set on it.
     */
    public final ImageView watchlistButton;

    public ItemFeaturedEpisodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        featuredImage = root.findViewById(R.id.featured_image);
        featuredTitle = root.findViewById(R.id.featured_title);
        playButton = root.findViewById(R.id.play_button);
        infoButton = root.findViewById(R.id.info_button);
        watchlistButton = root.findViewById(R.id.watchlist_button);
    }
}
