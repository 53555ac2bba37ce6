package com.pritavan.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.paypal.android.platform.authsdk.captcha.ui.a_2;
import com.pritavan.R;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import account.PaymentInfo;
import app.plans.Plan;
import data.authRepository;
import databinding.ActivityPaymentStripeBinding;
import injection.Injector;
import repository.LiveDataCallback;
import resource.Resource;
import settings.AppSettings;

/**
 * The card payment screen of the "Stripe" payment method: Stripe makes a payment method of the
 * card, then the server takes the payment of the plan for the signed-in account. The outcome
 * arrives as a Resource in payment (captcha a_2 kind 19 shows it).
 */
public class PaymentStripe extends AppCompatActivity {

    public ActivityPaymentStripeBinding binding;
    public AppSettings settings;
    public authRepository authRepository;
    public Stripe stripe;
    /** The plan being paid, from the extra "payment". */
    public Plan plan;
    public final MutableLiveData<Resource<PaymentInfo>> payment = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_stripe);
        plan = getIntent().getParcelableExtra("payment");
        if (plan == null) {
            finish();
            return;
        }
        binding.planName.setText(plan.getName());
        binding.planPrice.setText(plan.getPrice() + " " + plan.getCurrency());
        stripe = new Stripe(this, settings.getSettings().getStripePublishableKey());
        payment.observe(this, new a_2(this, 19));
        binding.backButton.setOnClickListener(v -> finish());
        binding.payButton.setOnClickListener(v -> {
            // The button goes while the card is charged, so it cannot be pressed twice
            binding.payButton.setVisibility(View.GONE);
            binding.loader.setVisibility(View.VISIBLE);
            stripe.createPaymentMethod(binding.cardInputWidget.getPaymentMethodCreateParams(), new CardCallback(this));
        });
    }

    /** Hears whether Stripe made a payment method of the card; if so the server takes it. */
    public static final class CardCallback implements ApiResultCallback<PaymentMethod> {
        public final PaymentStripe screen;

        public CardCallback(PaymentStripe screen) {
            this.screen = screen;
        }

        @Override
        public void onSuccess(PaymentMethod result) {
            screen.authRepository.service.pay(result.id, result.id, String.valueOf(screen.plan.getId()),
                    screen.settings.getUser().getEmail(), "stripe").enqueue(new LiveDataCallback<>(screen.payment));
        }

        @Override
        public void onError(Exception e) {
            screen.payment.setValue(Resource.error(e.getMessage(), null));
        }
    }
}
