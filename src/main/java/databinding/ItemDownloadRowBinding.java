/*
 * Holds a downloads-list row's views, found once when the row is built, so code refreshing a row's
 * progress, state and sizes can update them directly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of a downloads list row (layout item_download_row): name, progress, state, sizes,
 * and the pause/resume and menu buttons.
 */
public class ItemDownloadRowBinding extends BaseBinding {
    public final TextView downloadTitle;
    public final ProgressBar downloadProgressBar;
    public final TextView downloadStatus;
    public final TextView downloadSizeText;
    public final Button pauseButton;
    public final Button menuButton;

    /**
     * Each field is final and null if the row layout lacks its id; no variables are bound, since
     * BaseBinding's setVariable returns false for every id.
     */
    public ItemDownloadRowBinding(DataBindingComponent component, View root) {
        super(component, root);
        downloadTitle = root.findViewById(R.id.download_title);
        downloadProgressBar = root.findViewById(R.id.download_progress_bar);
        downloadStatus = root.findViewById(R.id.download_status);
        downloadSizeText = root.findViewById(R.id.download_size_text);
        pauseButton = root.findViewById(R.id.pause_button);
        menuButton = root.findViewById(R.id.menu_button);
    }
}
