/*
 * Runs one request per load(). The upcoming payload is fetched on the IO scheduler and set into
 * upcoming on the main thread through ValueSetter, while a failure goes to ErrorConsumer. Each
 * observer joins disposables and is disposed in onCleared.
 */
package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.models.HomeResponse;
import callbacks.ValueSetter;
import data.AnimeRepository;
import handlers.ErrorConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The titles coming soon, in a home payload's "upcoming"; a failed request leaves the list as it
 * was.
 */
public class UpcomingViewModel extends ViewModel {
    public final AnimeRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<HomeResponse> upcoming = new MutableLiveData<>();

    public UpcomingViewModel(AnimeRepository repository) {
        this.repository = repository;
    }

    public final void load() {
        ConsumerSingleObserver<HomeResponse> observer =
                new ConsumerSingleObserver<>(new ValueSetter<>(upcoming, 0), new ErrorConsumer(this, 0));
        repository.service.getUpcoming().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Added after subscribing; a second load() does not cancel the first, so whichever answer
        // arrives last stays in upcoming.
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
