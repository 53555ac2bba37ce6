package com.pritavan.ui.register;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pritavan.R;

import watchlist.WatchlistItem;

/**
 * The answer to a sign-up: refused (null), the form comes back; accepted, the new account is
 * signed in and the confirmation screen opens.
 */
public final class RegisterObserver implements Observer<WatchlistItem> {
    public final RegisterActivity activity;
    public final String email;
    public final String password;

    public RegisterObserver(RegisterActivity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onChanged(WatchlistItem status) {
        if (status == null) {
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.signupButton.setVisibility(View.VISIBLE);
            Toast.makeText(activity, R.string.register_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Signing in may fail (the server stopped answering); the account exists either way.
        activity.viewModel.login(email, password).observe(activity, resource -> {
            if (resource.data != null) {
                activity.imagePicker.saveAuth(resource.data);
            }
            activity.startActivity(new Intent(activity, RegistrationSucess.class));
            activity.finish();
        });
    }
}
