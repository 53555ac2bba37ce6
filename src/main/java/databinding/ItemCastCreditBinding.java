/*
 * Holds the poster image and title text of one cast-credit row, found once when the row is built,
 * so later fills of the row need no new lookups.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout item_cast_credit.
 */
public class ItemCastCreditBinding extends BaseBinding {
    public final ImageView creditPoster;
    public final TextView creditTitle;

    public ItemCastCreditBinding(DataBindingComponent component, View root) {
        super(component, root);
        creditPoster = root.findViewById(R.id.credit_poster);
        creditTitle = root.findViewById(R.id.credit_title);
    }
}
