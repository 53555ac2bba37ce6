package com.pritavan.ui.details;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * An answer of the backend to a details screen: its subscription is kept with the screen's (and
 * cleared with them); completion does nothing.
 */
public abstract class DisposingObserver<T> implements Observer<T> {
    private final CompositeDisposable screenDisposables;

    protected DisposingObserver(CompositeDisposable screenDisposables) {
        this.screenDisposables = screenDisposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
        screenDisposables.add(d);
    }

    @Override
    public void onComplete() {
    }
}
