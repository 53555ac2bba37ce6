package com.applovin.exoplayer2.a;

import com.pritavan.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;
import media.MediaEntry;

/**
 * The app's own background step, placed in this package by the shrinker; kind picks what it does.
 * Kind 12: the series screen puts the serie on the local list.
 */
public final class o_2 implements Action {
    public final int c;
    public final Object d;
    public final Object e;

    public o_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void run() {
        switch (c) {
            case 12:
                ((SerieDetailViewModel) d).repository.persist((MediaEntry) e);
                return;
            default:
                throw new IllegalArgumentException("No step of kind " + c);
        }
    }
}
