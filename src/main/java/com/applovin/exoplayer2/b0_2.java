package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

import downloaditems.DownloadItem;
import io.reactivex.functions.Function;
import model.DownloadRecord;

/**
 * The app's small callbacks that take no target, placed here by the shrinker; c picks which:
 * 16 the downloads list's mapping of a stored record to its row, 18 an Appnext rewarded video's
 * end (nothing to do: the ad's closed callback goes on).
 */
public final class b0_2 implements OnVideoEnded, Function {
    public final int c;

    public b0_2(int kind) {
        this.c = kind;
    }

    @Override
    public void videoEnded() {
    }

    @Override
    public Object apply(Object value) {
        return new DownloadItem((DownloadRecord) value);
    }
}
