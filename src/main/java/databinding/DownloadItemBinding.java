package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of an anime episode row (layout row_seasons2, whose binding is RowSeasons2Binding):
 * picture, title, overview, play, download and menu buttons, the watch progress (as a bar with
 * its text, and as the picture's thin bar with the size beside it), and the anchor of the cast
 * queue menu.
 */
public class DownloadItemBinding extends BaseBinding {
    public static final int layoutId = R.layout.row_seasons2;

    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ImageView playEpisode;
    public final ImageView downloadButton;
    public final ImageView episodeMenu;
    public final View castAnchor;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ProgressBar downloadProgress;
    public final TextView downloadSize;

    public DownloadItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        episodeImage = root.findViewById(R.id.episode_image);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        playEpisode = root.findViewById(R.id.play_episode);
        downloadButton = root.findViewById(R.id.download_button);
        episodeMenu = root.findViewById(R.id.episode_menu);
        castAnchor = root.findViewById(R.id.cast_anchor);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        downloadProgress = root.findViewById(R.id.download_progress);
        downloadSize = root.findViewById(R.id.download_size);
    }
}
