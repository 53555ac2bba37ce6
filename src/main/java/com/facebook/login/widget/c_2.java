package com.facebook.login.widget;

import android.view.View;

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
            default:
                throw new IllegalArgumentException("No click action " + this.c);
        }
    }
}
