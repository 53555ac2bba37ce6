/*
 * Binds one related-title row. The constructor gives BaseBinding the root, then finds the
 * container, poster and title by id inside it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of layout item_relateds.
 */
public class ItemRelatedsBinding extends BaseBinding {
    public final LinearLayout container;
    public final ImageView poster;
    public final TextView title;

    public ItemRelatedsBinding(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
    }
}
