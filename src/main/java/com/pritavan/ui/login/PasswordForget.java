/*
 * Asks the server to mail a password-reset code to an address. onCreate injects the view-model
 * factory before super.onCreate, gets LoginViewModel and adds an e-mail-format rule to the address
 * field. requestCode validates the field, shows the progress bar, calls forgotPassword through the
 * view model's repository and observes the answer. On success the code layout opens; on failure
 * the server's message goes on the address field. The reset and back buttons get their own
 * listener objects.
 */
package com.pritavan.ui.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.LoginViewModel;

import databinding.ActivityPasswordForgetBinding;
import injection.Injector;
import repository.LiveDataCallback;
import resource.Resource;
import utils.MediaUtils;
import watchlist.WatchlistItem;

/**
 * The forgotten password: a reset code is mailed to the address given, then the code and the new
 * password (twice) reset it.
 */
public class PasswordForget extends AppCompatActivity {

    public ActivityPasswordForgetBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel viewModel;
    public AwesomeValidation validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        MediaUtils.applyStatusBar(this, true, 0);
        MediaUtils.applyNavigationBar(this);
        // viewModelFactory is injected, so this line has to come after Injector.inject.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.email_input, Patterns.EMAIL_ADDRESS, R.string.err_email);

        binding.getCodeButton.setOnClickListener(v -> requestCode());
        binding.resetButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 9));
        binding.backButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 9));
    }

    /** Asks the server to mail a reset code; the code and new password fields open once it did. */
    public void requestCode() {
        // An address that fails the pattern gets its error and sends no request.
        if (!validation.validate()) {
            return;
        }
        // The observer hides the progress bar again, whatever the outcome.
        binding.progressBar.setVisibility(View.VISIBLE);
        String email = binding.emailInput.getEditText().getText().toString().trim();
        MutableLiveData<Resource<WatchlistItem>> result = new MutableLiveData<>();
        // enqueue runs the call asynchronously, and LiveDataCallback sets its outcome on result.
        viewModel.authRepository.service.forgotPassword(email).enqueue(new LiveDataCallback<>(result));
        // Each press creates a new LiveData observed with this activity as owner, so a second
        // press adds its own observer.
        result.observe(this, resource -> {
            binding.progressBar.setVisibility(View.GONE);
            if (resource.status == Resource.Status.SUCCESS) {
                binding.codeLayout.setVisibility(View.VISIBLE);
                Toast.makeText(this, R.string.reset_code_sent, Toast.LENGTH_SHORT).show();
            } else {
                binding.emailInput.setError(resource.message);
            }
        });
    }
}
