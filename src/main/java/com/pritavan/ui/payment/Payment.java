package com.pritavan.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;
import com.pritavan.R;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import account.PaymentInfo;
import app.plans.Plan;
import billing.PaymentResult;
import data.authRepository;
import databinding.ActivityPaymentBinding;
import injection.Injector;
import repository.LiveDataCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.AppSettings;

/**
 * The payment screen of the "All" payment method: the chosen plan paid by card (Stripe), or
 * through PayPal. A card payment method is made by Stripe, then the server takes the payment for
 * the signed-in account; the result goes to paymentResult (webview b_2 kind 22 shows it).
 */
public class Payment extends AppCompatActivity {

    public ActivityPaymentBinding binding;
    public AppSettings settings;
    public authRepository authRepository;
    public Stripe stripe;
    /** The plan being paid, from the extra "payment". */
    public Plan plan;
    public final MutableLiveData<PaymentResult> paymentResult = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        plan = getIntent().getParcelableExtra("payment");
        if (plan == null) {
            finish();
            return;
        }
        binding.planName.setText(plan.getName());
        binding.planPrice.setText(plan.getPrice() + " " + plan.getCurrency());
        stripe = new Stripe(this, settings.getSettings().getStripePublishableKey());

        binding.payButton.setOnClickListener(new a_2(this, 11));
        // PayPal is offered only when the settings name its client id
        String paypalId = settings.getSettings().getPaypalClientId();
        binding.paypalButton.setVisibility(TextUtils.isEmpty(paypalId) ? View.GONE : View.VISIBLE);
        binding.paypalButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, PaymentPaypal.class);
            intent.putExtra("payment", plan);
            startActivity(intent);
            finish();
        });
        binding.backButton.setOnClickListener(v -> finish());
        paymentResult.observe(this, new b_2(this, 22));
    }

    /** The server takes the payment of the plan with the card's payment method. */
    public void pay(PaymentMethod method) {
        binding.loader.setVisibility(View.VISIBLE);
        authRepository.service.pay(method.id, method.id, String.valueOf(plan.getId()), settings.getUser().getEmail(), "stripe")
                .enqueue(new PayCallback(this));
    }

    /** Hears whether Stripe made a payment method of the card. */
    public static final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        public final Payment payment;

        public PaymentMethodCallback(Payment payment) {
            this.payment = payment;
        }

        @Override
        public void onSuccess(PaymentMethod result) {
            payment.pay(result);
        }

        @Override
        public void onError(Exception e) {
            // The card was not taken: the pay button is back, and the failure is shown
            payment.binding.progressBar.setVisibility(View.GONE);
            payment.binding.payButton.setVisibility(View.VISIBLE);
            payment.paymentResult.setValue(PaymentResult.failed(e.getMessage()));
        }
    }

    /** Hears whether the server took the payment. */
    public static final class PayCallback implements Callback<PaymentInfo> {
        public final Payment payment;

        public PayCallback(Payment payment) {
            this.payment = payment;
        }

        @Override
        public void onResponse(Call<PaymentInfo> call, Response<PaymentInfo> response) {
            payment.binding.progressBar.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                payment.paymentResult.postValue(PaymentResult.success());
            } else {
                payment.binding.payButton.setVisibility(View.VISIBLE);
                payment.paymentResult.postValue(PaymentResult.failed(LiveDataCallback.message(response)));
            }
        }

        @Override
        public void onFailure(Call<PaymentInfo> call, Throwable t) {
            payment.binding.progressBar.setVisibility(View.GONE);
            payment.binding.payButton.setVisibility(View.VISIBLE);
            payment.paymentResult.postValue(PaymentResult.failed(t.getMessage()));
        }
    }
}
