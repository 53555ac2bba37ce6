package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of layout item_episodes_genres: an episode row of a genre list. anchorView is where the
 * cast queue menu opens.
 */
public class ItemEpisodesGenresBinding extends BaseBinding {
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final View actionButton;
    public final View playButton;
    public final View anchorView;

    public ItemEpisodesGenresBinding(DataBindingComponent component, View root) {
        super(component, root);
        episodeImage = root.findViewById(R.id.episode_image);
        episodeTitle = root.findViewById(R.id.episode_title);
        actionButton = root.findViewById(R.id.action_button);
        playButton = root.findViewById(R.id.play_button);
        anchorView = root.findViewById(R.id.anchor_view);
    }
}
