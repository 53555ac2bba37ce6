package com.pritavan.ui.details;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A single answer of the backend to a details screen: its subscription is kept with the screen's. */
public abstract class DisposingSingleObserver<T> implements SingleObserver<T> {
    private final CompositeDisposable screenDisposables;

    protected DisposingSingleObserver(CompositeDisposable screenDisposables) {
        this.screenDisposables = screenDisposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
        screenDisposables.add(d);
    }
}
