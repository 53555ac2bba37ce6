package com.pritavan.ui.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.checkout.CheckoutConfig;
import com.paypal.checkout.PayPalCheckout;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.LoginViewModel;

import app.observers.DispatchingObserver;
import app.plans.Plan;
import databinding.ActivityPaymentPaypalBinding;
import injection.Injector;
import settings.AppSettings;
import utils.ErrorDialogs;

/**
 * The payment screen of the "Paypal" payment method: the plan is paid in PayPal's checkout, and an
 * approved checkout is sent to the server (LoginViewModel.payWithPaypal), which makes the account
 * premium. The server's answer is shown by DispatchingObserver kind 25. A checkout the buyer
 * leaves pays nothing.
 */
public class PaymentPaypal extends AppCompatActivity {

    public ActivityPaymentPaypalBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settings;
    public LoginViewModel viewModel;
    /** The plan being paid, from the extra "payment". */
    public Plan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_paypal);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = getIntent().getParcelableExtra("payment");
        if (plan == null) {
            finish();
            return;
        }
        binding.planName.setText(plan.getName());
        binding.planPrice.setText(plan.getPrice() + " " + plan.getCurrency());
        binding.backButton.setOnClickListener(v -> finish());

        PayPalCheckout.setConfig(new CheckoutConfig(getApplication(), settings.getSettings().getPaypalClientId()));
        PayPalCheckout.registerCallbacks(approval -> {
            // Approved: the server takes the payment for the signed-in account
            LiveData result = viewModel.payWithPaypal(approval.payerId, approval.orderId, String.valueOf(plan.getId()),
                    settings.getUser().getEmail());
            result.observe(this, new DispatchingObserver(this, 25));
        }, () -> {
            // The buyer left the checkout: nothing was paid
            binding.loader.setVisibility(View.GONE);
            binding.payButton.setVisibility(View.VISIBLE);
            ErrorDialogs.showPaymentError(this);
        });
        binding.payButton.setOnClickListener(v -> {
            // Without the merchant's client id no checkout can open
            if (TextUtils.isEmpty(settings.getSettings().getPaypalClientId())) {
                ErrorDialogs.showPaymentError(this);
                return;
            }
            binding.payButton.setVisibility(View.GONE);
            binding.loader.setVisibility(View.VISIBLE);
            PayPalCheckout.startCheckout(plan.getPrice(), plan.getCurrency());
        });
    }
}
