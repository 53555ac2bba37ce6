package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pritavan.ui.register.RegisterActivity;
import com.pritavan.ui.register.RegisterObserver;
import com.pritavan.ui.viewmodels.LoginViewModel;

/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class a_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public a_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 9: {
                // Sign-up: a field that fails its check keeps its message and nothing is sent.
                RegisterActivity activity = (RegisterActivity) this.d;
                if (!activity.validation.validate()) {
                    return;
                }
                String name = activity.binding.tilName.getEditText().getText().toString().trim();
                String email = activity.binding.tilEmail.getEditText().getText().toString().trim();
                String password = activity.binding.tilPassword.getEditText().getText().toString();
                activity.binding.signupButton.setVisibility(View.GONE);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                LoginViewModel loginViewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(LoginViewModel.class);
                // The name is also the user name; no push token is sent.
                loginViewModel.register(null, email, name, name, password).observe(activity, new RegisterObserver(activity, email, password));
                return;
            }
            default:
                throw new IllegalArgumentException("No click action " + this.c);
        }
    }
}
