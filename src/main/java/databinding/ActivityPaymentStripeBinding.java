/*
 * Binds the views of the card payment screen: back button, plan name and price, the Stripe card
 * entry widget, a pay button and a loader, each looked up by id under root after BaseBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;
import com.stripe.android.view.CardInputWidget;

/**
 * The views of layout activity_payment_stripe.
 */
public class ActivityPaymentStripeBinding extends BaseBinding {
    public final ImageButton backButton;
    public final TextView planName;
    public final TextView planPrice;
    /**
     * The Stripe SDK's CardInputWidget, so the card_input_widget id must belong to that widget
     * class.
     */
    public final CardInputWidget cardInputWidget;
    public final Button payButton;
    public final ProgressBar loader;

    public ActivityPaymentStripeBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        cardInputWidget = root.findViewById(R.id.card_input_widget);
        payButton = root.findViewById(R.id.pay_button);
        loader = root.findViewById(R.id.loader);
    }
}
