package com.applovin.exoplayer2.e.b;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The app's small callback placed in this package by the shrinker; c picks which. 12: the end of
 * an Appnext rewarded video on the episodes list (nothing to do: the ad's closed callback goes on).
 */
public final class d_2 implements OnVideoEnded {
    public final int c;

    public d_2(int kind) {
        this.c = kind;
    }

    @Override
    public void videoEnded() {
    }
}
