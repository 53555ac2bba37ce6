package com.facebook.login;

import android.content.Intent;
import android.view.View;

import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.login.PasswordForget;
import com.pritavan.ui.payment.PaymentPaypal;

/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class d_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public d_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 9: {
                // The password is reset: on to sign-in with it.
                PasswordForget passwordForget = (PasswordForget) this.d;
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                passwordForget.finish();
                return;
            }
            case 10:
                // The PayPal payment's dialog is closed: the payment screen goes with it.
                ((PaymentPaypal) this.d).finish();
                return;
            default:
                throw new IllegalArgumentException("No click action " + this.c);
        }
    }
}
