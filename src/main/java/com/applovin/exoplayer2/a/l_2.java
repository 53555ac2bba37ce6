package com.applovin.exoplayer2.a;

import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import co.c_2;

/**
 * The app's small callbacks that take no target, placed here by the shrinker; c picks which:
 * 27 a subscription-ended toast that could not be shown (nothing more to do: the screen restarts
 * anyway), 20 the continuation of the messaging fallback (its result goes on unchanged).
 */
public final class l_2 implements c_2.BadTokenListener, Continuation<Integer, Integer> {
    public final int c;

    public l_2(int kind) {
        this.c = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
    }

    @Override
    public Integer then(Task<Integer> task) {
        return task.getResult();
    }
}
