/*
 * Binds the views of the episode details screen (image, series name, title, overview, play button
 * and loader) by looking each one up by id under the given root. The lookups happen once in the
 * constructor, after the BaseBinding call.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of layout activity_episode_details.
 */
public class ActivityEpisodeDetailsBinding extends BaseBinding {
    public final ImageView episodeImage;
    public final TextView serieName;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final Button playButton;
    public final ProgressBar loader;

    /**
     * A view of another type under one of these ids fails with ClassCastException at its
     * assignment.
     */
    public ActivityEpisodeDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        episodeImage = root.findViewById(R.id.episode_image);
        serieName = root.findViewById(R.id.serie_name);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        playButton = root.findViewById(R.id.play_button);
        loader = root.findViewById(R.id.loader);
    }
}
