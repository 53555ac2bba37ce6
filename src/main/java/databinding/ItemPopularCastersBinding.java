/*
 * Binds one popular-caster row, either around an already inflated root or through inflate. The
 * constructor passes the component to BaseBinding and then finds the container, image and name by
 * id under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout item_popular_casters.
 */
public class ItemPopularCastersBinding extends BaseBinding {
    public final LinearLayout casterItem;
    public final ImageView casterImage;
    public final TextView casterName;

    public ItemPopularCastersBinding(DataBindingComponent component, View root) {
        super(component, root);
        casterItem = root.findViewById(R.id.caster_item);
        casterImage = root.findViewById(R.id.caster_image);
        casterName = root.findViewById(R.id.caster_name);
    }

    /**
     * Inflates item_popular_casters with attachToRoot false, so parent only supplies layout params
     * and the caller adds the row. The binding is built with a null component.
     */
    public static ItemPopularCastersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_popular_casters, parent, false);
        return new ItemPopularCastersBinding(null, root);
    }
}
