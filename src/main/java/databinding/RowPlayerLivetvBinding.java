/*
 * Binds one live-TV row in the player, built around an inflated root or through inflate. The
 * constructor passes the component and root to BaseBinding, then finds the item layout, logo, name
 * and description by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.pritavan.R;

/**
 * The views of layout row_player_livetv.
 */
public class RowPlayerLivetvBinding extends BaseBinding {
    public final LinearLayout itemLayout;
    public final ImageView imageLogo;
    public final TextView textName;
    public final TextView textDescription;

    public RowPlayerLivetvBinding(DataBindingComponent component, View root) {
        super(component, root);
        itemLayout = root.findViewById(R.id.item_layout);
        imageLogo = root.findViewById(R.id.image_logo);
        textName = root.findViewById(R.id.text_name);
        textDescription = root.findViewById(R.id.text_description);
    }

    /**
     * DataBindingUtil.inflate inflates row_player_livetv and obtains its binding from the
     * data-binding mapper. The return type is inferred from this method's declared type. With
     * attachToParent true, the row is added to parent immediately.
     */
    public static RowPlayerLivetvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_player_livetv, parent, attachToParent);
    }
}
