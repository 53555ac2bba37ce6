package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout content_main that its status decides on: the loader and the content.
 */
public class ContentMainBinding extends BaseBinding {
    public final ProgressBar progress;
    public final FrameLayout content;

    public ContentMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        progress = root.findViewById(R.id.progress);
        content = root.findViewById(R.id.content);
    }
}
