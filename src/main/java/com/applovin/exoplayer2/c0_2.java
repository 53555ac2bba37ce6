package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The app's small callback placed here by the shrinker; c picks which. 22: the end of a comments
 * row's Appnext rewarded video (nothing to do; closing the video plays the title).
 */
public final class c0_2 implements OnVideoEnded {
    public final int c;

    public c0_2(int kind) {
        this.c = kind;
    }

    @Override
    public void videoEnded() {
    }
}
