/*
 * Binds one episode row of a serie. The constructor passes the component and root to BaseBinding,
 * then finds ten views by id under that root. These are the picture, texts, the info and progress
 * layouts with their bar and label, the play text, the click target and the menu icon. Each field
 * is fixed at construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of layout item_serie_episode. clickTarget is the row's download button.
 */
public class ItemSerieEpisodeBinding extends BaseBinding {
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final LinearLayout infoLayout;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView playButton;
    public final TextView clickTarget;
    public final ImageView episodeMenu;

    /**
     * Every lookup searches the whole tree under root. An id the inflated layout does not contain
     * leaves that field null rather than failing here.
     */
    public ItemSerieEpisodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        episodeImage = root.findViewById(R.id.episode_image);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        infoLayout = root.findViewById(R.id.info_layout);
        // The info layout and the progress layout are both kept, so callers can show either one
        // without searching the tree again.
        progressLayout = root.findViewById(R.id.progress_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        playButton = root.findViewById(R.id.play_button);
        clickTarget = root.findViewById(R.id.click_target);
        episodeMenu = root.findViewById(R.id.episode_menu);
    }
}
