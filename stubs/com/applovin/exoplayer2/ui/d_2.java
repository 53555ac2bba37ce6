package com.applovin.exoplayer2.ui;

import android.view.View;

/**
 * Stand-in for the playback controls of the player copy bundled in the AppLovin SDK, which can't
 * be had here. a is the runnable body that hides them once their timeout has passed.
 */
public class d_2 {
    public final View controls;

    public d_2(View controls) {
        this.controls = controls;
    }

    public static void a(d_2 controller) {
        controller.controls.setVisibility(View.GONE);
    }
}
