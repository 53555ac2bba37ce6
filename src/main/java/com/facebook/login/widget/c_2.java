package com.facebook.login.widget;

import android.content.Intent;
import android.view.View;

import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.payment.PaymentPaypal;
import com.pritavan.ui.profile.EditProfileActivity;

/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class c_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public c_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 11:
                // The profile screen's back arrow.
                ((EditProfileActivity) this.d).finish();
                return;
            case 9: {
                // The payment went through: on to the main screen, which reads the account
                // again and finds it premium.
                PaymentPaypal screen = (PaymentPaypal) this.d;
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
