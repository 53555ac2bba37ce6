/*
 * Binds one row item: after BaseBinding is set up, the card, poster, label, premium badge, title
 * and sub-label are looked up by id under the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout row_item.
 */
public class RowItemBinding extends BaseBinding {
    public final FrameLayout itemCard;
    public final ImageView posterImage;
    public final TextView labelText;
    public final TextView premiumBadge;
    public final TextView titleText;
    public final TextView subLabelText;

    /**
     * Each field stays fixed after construction. A view absent from the layout is left null.
     */
    public RowItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        itemCard = root.findViewById(R.id.item_card);
        posterImage = root.findViewById(R.id.poster_image);
        labelText = root.findViewById(R.id.label_text);
        premiumBadge = root.findViewById(R.id.premium_badge);
        titleText = root.findViewById(R.id.title_text);
        subLabelText = root.findViewById(R.id.sub_label_text);
    }
}
