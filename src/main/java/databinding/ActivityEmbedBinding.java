/*
 * Finds the web view and the loading text of the embed screen once, by id, under the given root; a
 * field is null if root lacks that id.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout activity_embed.
 */
public class ActivityEmbedBinding extends BaseBinding {
    public final WebView embedWebview;
    public final TextView embedLoader;

    public ActivityEmbedBinding(DataBindingComponent component, View root) {
        super(component, root);
        embedWebview = root.findViewById(R.id.embed_webview);
        embedLoader = root.findViewById(R.id.embed_loader);
    }
}
