/*
 * Loads the featured section for a home screen: query reads the session's token, runs the featured
 * request on an IO thread and hands the answer, on the main thread, to a consumer built over
 * featured; its observer stays in disposables until onCleared.
 */
package com.pritavan.ui.viewmodels;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ValueSetter;


import com.applovin.exoplayer2.h.l0_2;

import data.AnimeRepository;

import app.models.HomeResponse;

import timber.log.Timber;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import settings.AppSettings;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

public class HomeViewModel extends ViewModel {
    public final AnimeRepository api;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<HomeResponse> featured = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> homeResult = new MutableLiveData<>();
    public final AppSettings session;


    public HomeViewModel(AnimeRepository api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Logs the message and the cause joined by " - "; string concatenation turns a missing part
     * into "null", so an error with message "timeout" and no cause logs "In onError()timeout -
     * null".
     */
    public static void logError(HomeViewModel model, Throwable e) {
        Object[] args = {e.getMessage() + " - " + e.getCause()};
        Timber.e("In onError()%s", args);
    }

    /**
     * Gives the same output as logError, under a second name.
     */
    public static void b(HomeViewModel model, Throwable e) {
        logError(model, e);
    }

    /**
     * The token is read from the session on every call, so a later sign-in changes the token the
     * next query sends; earlier requests keep running alongside the new one.
     */
    public final void query(String slug, String paging) {
        String token = session.getAuth().token;
        Single single = api.service.getFeatured(token, slug, paging).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ValueSetter setter = new ValueSetter(featured, 0);
        l0_2 errorHandler = new l0_2(this, 15);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
