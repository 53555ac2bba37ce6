/*
 * Binds one cast row of a serie: the picture and name are looked up by id under the root passed
 * in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of layout item_serie_cast.
 */
public class ItemSerieCastBinding extends BaseBinding {
    public final ImageView castImage;
    public final TextView castName;

    public ItemSerieCastBinding(DataBindingComponent component, View root) {
        super(component, root);
        castImage = root.findViewById(R.id.cast_image);
        castName = root.findViewById(R.id.cast_name);
    }
}
