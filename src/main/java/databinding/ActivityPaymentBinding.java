/*
 * Binds the views of the payment screen: plan name and price, the Stripe card input widget with a
 * pay button, a PayPal button, an error layout and two progress views. Each is found by id under
 * root after BaseBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;
import com.stripe.android.view.CardInputWidget;

/**
 * The views of layout activity_payment.
 */
public class ActivityPaymentBinding extends BaseBinding {
    public final ImageButton backButton;
    public final TextView planName;
    public final TextView planPrice;
    public final CardInputWidget cardInputWidget;
    public final Button payButton;
    /**
     * progressBar and loader are looked up by different ids, so they are two separate views,
     * unlike the aliased progress fields of the reset screen.
     */
    public final ProgressBar progressBar;
    public final Button paypalButton;
    /**
     * A missing error_layout id leaves this null, as with any other field here.
     */
    public final LinearLayout errorLayout;
    public final ProgressBar loader;

    public ActivityPaymentBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        cardInputWidget = root.findViewById(R.id.card_input_widget);
        payButton = root.findViewById(R.id.pay_button);
        progressBar = root.findViewById(R.id.progress_bar);
        paypalButton = root.findViewById(R.id.paypal_button);
        errorLayout = root.findViewById(R.id.error_layout);
        loader = root.findViewById(R.id.loader);
    }
}
