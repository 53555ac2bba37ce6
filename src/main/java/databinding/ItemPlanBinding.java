/*
 * Binds one subscription-plan row: the constructor hands the component and root to BaseBinding,
 * then looks each view up by id under that root. A view the inflated layout lacks leaves its field
 * null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pritavan.R;

/**
 * The views of layout item_plan.
 */
public class ItemPlanBinding extends BaseBinding {
    public final TextView planName;
    public final TextView planPrice;
    public final TextView planDuration;
    public final Button subscribeButton;

    public ItemPlanBinding(DataBindingComponent component, View root) {
        super(component, root);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        planDuration = root.findViewById(R.id.plan_duration);
        subscribeButton = root.findViewById(R.id.subscribe_button);
    }
}
