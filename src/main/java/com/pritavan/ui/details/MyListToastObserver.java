package com.pritavan.ui.details;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;
import utils.MediaUtils;
import utils.ToastUtils;

/** The answer to a change of the user's online list: the message's toast, or the error's. */
public class MyListToastObserver<T> extends DisposingObserver<T> {
    private final Activity screen;
    private final int message;

    public MyListToastObserver(Activity screen, CompositeDisposable screenDisposables, int message) {
        super(screenDisposables);
        this.screen = screen;
        this.message = message;
    }

    @Override
    public void onNext(T answer) {
        MediaUtils.showToast(screen, screen.getString(message));
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showError(screen);
    }
}
