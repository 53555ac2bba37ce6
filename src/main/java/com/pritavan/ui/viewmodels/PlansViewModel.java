package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.models.HomeResponse;
import callbacks.ValueSetter;
import data.authRepository;
import handlers.ErrorConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The plans the server offers, in a home payload's "plans": loaded once, when the view model is
 * made, so that each subscribe button observing liveEvent gets them at once.
 */
public class PlansViewModel extends ViewModel {
    public final authRepository authRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<HomeResponse> liveEvent = new MutableLiveData<>();

    public PlansViewModel(authRepository authRepository) {
        this.authRepository = authRepository;
        ConsumerSingleObserver<HomeResponse> observer =
                new ConsumerSingleObserver<>(new ValueSetter<>(liveEvent, 0), new ErrorConsumer(this, 0));
        authRepository.service.getPlans().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
