/*
 * Binds one search-result row: the poster, title and type views are looked up by id under the root
 * after BaseBinding is set up.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout item_search.
 */
public class ItemSearchBinding extends BaseBinding {
    public final ImageView resultPoster;
    public final TextView resultTitle;
    public final TextView resultType;

    public ItemSearchBinding(DataBindingComponent component, View root) {
        super(component, root);
        resultPoster = root.findViewById(R.id.result_poster);
        resultTitle = root.findViewById(R.id.result_title);
        resultType = root.findViewById(R.id.result_type);
    }
}
