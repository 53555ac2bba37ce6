/*
 * Binds one video row. After BaseBinding takes the component and root, eight views are looked up
 * by id under that root. These are the row layout, poster, the download layout with its progress
 * bar and size label, the title, subtitle and remove button.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of layout video_item.
 */
public class VideoItemBinding extends BaseBinding {
    public final LinearLayout videoItem;
    public final ImageView videoPoster;
    public final LinearLayout downloadLayout;
    public final ProgressBar downloadProgressBar;
    public final TextView downloadSizeText;
    public final TextView videoTitle;
    public final TextView videoSubtitle;
    public final ImageButton videoRemove;

    /**
     * The fields are final and set once here. A view whose id the inflated layout lacks leaves its
     * field null.
     */
    public VideoItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        videoItem = root.findViewById(R.id.video_item);
        videoPoster = root.findViewById(R.id.video_poster);
        // The download layout, its progress bar and its size label are kept as separate fields, so
        // callers can update progress without searching the tree.
        downloadLayout = root.findViewById(R.id.download_layout);
        downloadProgressBar = root.findViewById(R.id.download_progress_bar);
        downloadSizeText = root.findViewById(R.id.download_size_text);
        videoTitle = root.findViewById(R.id.video_title);
        videoSubtitle = root.findViewById(R.id.video_subtitle);
        videoRemove = root.findViewById(R.id.video_remove);
    }
}
