/*
 * Binds the views of the PayPal payment screen: back button, plan name and price, pay button and
 * loader, each found by id under root once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout activity_payment_paypal.
 */
public class ActivityPaymentPaypalBinding extends BaseBinding {
    public final ImageButton backButton;
    public final TextView planName;
    public final TextView planPrice;
    public final Button payButton;
    public final ProgressBar loader;

    /**
     * A view of the wrong class under one of these ids throws ClassCastException during
     * construction.
     */
    public ActivityPaymentPaypalBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        payButton = root.findViewById(R.id.pay_button);
        loader = root.findViewById(R.id.loader);
    }
}
