/*
 * Binds one episode row in the player. The constructor passes the component and root to
 * BaseBinding, then finds the thumbnail, number, title, duration, progress bar, progress label and
 * play button by id.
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
 * The views of layout row_player_episodes.
 */
public class RowPlayerEpisodesBinding extends BaseBinding {
    public final ImageView thumbnail;
    public final TextView number;
    public final TextView title;
    public final TextView duration;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final Button playButton;

    /**
     * The lookups search the whole tree under root, and a missing id leaves its field null.
     */
    public RowPlayerEpisodesBinding(DataBindingComponent component, View root) {
        super(component, root);
        thumbnail = root.findViewById(R.id.thumbnail);
        number = root.findViewById(R.id.number);
        title = root.findViewById(R.id.title);
        duration = root.findViewById(R.id.duration);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        playButton = root.findViewById(R.id.play_button);
    }
}
