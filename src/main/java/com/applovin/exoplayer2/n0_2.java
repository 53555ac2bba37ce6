package com.applovin.exoplayer2;

import entities.DownloadInfo;
import io.reactivex.functions.Function;

/**
 * The app's small mappings placed here by the shrinker; c picks which. 16: the stored info of a
 * download that finished, read again after the run, goes on as it was stored.
 */
public final class n0_2 implements Function<Object, Object> {
    public final int c;

    public n0_2(int kind) {
        this.c = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (c) {
            case 16:
                return (DownloadInfo) value;
            default:
                throw new IllegalArgumentException("No mapping of kind " + c);
        }
    }
}
