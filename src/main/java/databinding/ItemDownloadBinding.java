package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of a title's download row (layout item_download): the file's name, and the progress
 * bar with its size text in a container shown while the file downloads.
 */
public class ItemDownloadBinding extends BaseBinding {
    public final TextView title;
    public final View progressContainer;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public ItemDownloadBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.title);
        progressContainer = root.findViewById(R.id.progress_container);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
    }
}
