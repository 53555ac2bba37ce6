package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.pritavan.ui.login.LoginActivity;

/**
 * The app's click listener of the sign-in snackbars; c picks which. 10: the snackbar of a details
 * screen that needs a signed-in user: it goes away, the login screen opens and the details screen
 * finishes.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public DispatchClickListener(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 10: {
                Activity activity = (Activity) d;
                ((Snackbar) e).dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            default:
                throw new IllegalArgumentException("No click listener of kind " + c);
        }
    }
}
