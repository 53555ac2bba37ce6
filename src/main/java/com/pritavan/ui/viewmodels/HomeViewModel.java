package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.HomeSetter;

import com.applovin.exoplayer2.h.l0_2;

import data.AnimeRepository;

import highlights.FeaturedList;

import app.models.HomeResponse;

import logging.Logger;

import observers.ConsumerSingleObserver;

import prefs.AppSettings;

import reactive.Single;

import schedulers.SchedulerPool;

import subscriptions.DisposableHolder;

public class HomeViewModel extends ViewModel {
    public final AnimeRepository api;
    public final DisposableHolder disposables = new DisposableHolder();
    public final MutableLiveData<FeaturedList> featured = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> homeResult = new MutableLiveData<>();
    public final AppSettings session;


    public HomeViewModel(AnimeRepository api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Message and cause are joined with " - ". With message "timeout" and no cause this logs "In
     * onError()timeout - null".
     */
    public static void logError(HomeViewModel model, Throwable e) {
        Object[] args = {e.getMessage() + " - " + e.getCause()};
        Logger.log.error("In onError()%s", args);
    }

    /**
     * The service receives token, slug, paging, which is not this method's order. The token is
     * read fresh from session on each call.
     */
    public final void query(String slug, String paging) {
        String token = session.getAuth().token;
        Single single = com.applovin.impl.mediation.ads.c_2.h(api.service.getFeatured(token, slug, paging).subscribeOn(SchedulerPool.background));
        HomeSetter setter = new HomeSetter(featured, 0);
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
