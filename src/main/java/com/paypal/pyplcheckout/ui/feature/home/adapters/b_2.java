package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.view.View;

import app.player.PlayerChoice;

/**
 * The app's VLC rows of the players sheet, c picks the screen: 1 an anime episode row (a the row's
 * holder, b the episode), 2 an anime server row (a the source observer, b the video). Either way
 * the stream opens in VLC and the sheet d hides.
 */
public final class b_2 implements View.OnClickListener {
    public final int c;
    public final Object a;
    public final Object b;
    public final Object d;

    public b_2(int kind, Object a, Object b, Object d) {
        this.c = kind;
        this.a = a;
        this.b = b;
        this.d = d;
    }

    @Override
    public void onClick(View view) {
        PlayerChoice.open(view, (Dialog) this.d, this.a, this.b);
    }
}
