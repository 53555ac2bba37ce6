package com.applovin.exoplayer2;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The app's small callback placed here by the shrinker; c picks which. 18: the error handler of
 * the download list's subscription to the downloads table (the error is only logged).
 */
public final class a0_2 implements Consumer<Throwable> {
    public final int c;

    public a0_2(int kind) {
        this.c = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("DownloadList", "Getting downloads error: " + Log.getStackTraceString(error));
    }
}
