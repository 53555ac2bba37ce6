package com.appodeal.consent.view;

import android.view.View;

import com.pritavan.ui.login.PasswordForget;

/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class e_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public e_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 6:
                // Closing the "password reset" notice leaves the screen, back to where it was
                // opened from.
                ((PasswordForget) this.d).finish();
                return;
            default:
                throw new IllegalArgumentException("No click action " + this.c);
        }
    }
}
