package com.facebook.internal;

import android.content.Intent;
import android.view.View;

import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.payment.PaymentStripe;
import com.pritavan.ui.register.RegisterActivity;

/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class k_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public k_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 16: {
                // From sign-up to sign-in; sign-up leaves the back stack.
                RegisterActivity activity = (RegisterActivity) this.d;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            case 13: {
                // The movie screen's back button.
                ((android.app.Activity) this.d).onBackPressed();
                return;
            }
            case 15: {
                // The payment went through: on to the main screen, which reads the account
                // again and finds it premium.
                PaymentStripe screen = (PaymentStripe) this.d;
                Intent intent = new Intent(screen, BaseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                screen.startActivity(intent);
                screen.finish();
                return;
            }
            default:
                throw new IllegalArgumentException("No click action " + this.c);
        }
    }
}
