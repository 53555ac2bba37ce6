package com.google.android.material.snackbar;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.adapters.ClickActionListener;

/**
 * The app's own click listener, placed in this package by the shrinker (it is not Material's);
 * kind picks the action. Kind 8: the movie screen's comments button, the comments sheet of the
 * movie (or the sign-in snackbar), as ClickActionListener kind 8 does it.
 */
public final class a_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public a_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 8:
                new ClickActionListener(8, d, e).onClick(view);
                return;
            default:
                throw new IllegalArgumentException("No click action " + c);
        }
    }
}
