package com.applovin.exoplayer2;

import android.content.DialogInterface;

import com.appnext.core.callbacks.OnVideoEnded;

import downloaditems.DownloadItem;
import io.reactivex.functions.Function;
import model.DownloadRecord;

/**
 * The app's small callbacks that take no target, placed here by the shrinker; c picks which:
 * 17 the dismissal of the subscription-ended message (the screen restarts by itself), 18 and 20
 * an Appnext rewarded video's end (nothing to do: the ad's closed callback goes on), 14 the
 * downloads list's mapping of a stored record to its row.
 */
public final class g0_2 implements OnVideoEnded, DialogInterface.OnDismissListener, Function {
    public final int c;

    public g0_2(int kind) {
        this.c = kind;
    }

    @Override
    public void videoEnded() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public Object apply(Object value) {
        return new DownloadItem((DownloadRecord) value);
    }
}
