package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ValueSetter;

import com.applovin.exoplayer2.listeners.g0_2;
import com.applovin.exoplayer2.listeners.i0_2;

import content.ContentState;

import data.AnimeRepository;
import data.repository;

import app.models.HomeResponse;

import logging.Logger;

import media.MediaItem;

import observers.ConsumerSingleObserver;

import paging.PageList;

import prefs.AppSettings;

import profile.TwitterProfile;

import reactive.Single;

import schedulers.SchedulerPool;

import subscriptions.DisposableHolder;

/**
 * Exposes its results as LiveData fields for the screen to observe. Every Rx request it starts is
 * tracked in disposables.
 */
public class AnimeViewModel extends ViewModel {
    public final repository repository;
    public final AnimeRepository animeRepository;
    public final AppSettings settings;
    public final DisposableHolder disposables = new DisposableHolder();
    public final MutableLiveData<MediaItem> mediaItem = new MutableLiveData<>();
    public final MutableLiveData<ContentState> contentState = new MutableLiveData<>();
    public final MutableLiveData<String> titleState = new MutableLiveData<>();
    public final MutableLiveData<TwitterProfile> profileState = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> homeState = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> episodesState = new MutableLiveData<>();
    public final PageList.Config config;

    public AnimeViewModel(repository repository, AnimeRepository animeRepository, AppSettings settings) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        // Built but never kept.
        PageList.Config.Builder placeholderBuilder = new PageList.Config.Builder();
        placeholderBuilder.enablePlaceholders = true;
        placeholderBuilder.setPageSize(12);
        placeholderBuilder.prefetchDistance = 12;
        placeholderBuilder.initialLoadSize = 12;
        placeholderBuilder.build();
        // Paging for this screen is an initial load of 5, then pages of 4, with prefetch distance
        // 4 and no placeholders. The first request is one item larger than each later page.
        PageList.Config.Builder builder = new PageList.Config.Builder();
        builder.enablePlaceholders = false;
        builder.setPageSize(4);
        builder.prefetchDistance = 4;
        builder.initialLoadSize = 5;
        config = builder.build();
        this.repository = repository;
        this.animeRepository = animeRepository;
        this.settings = settings;
    }

    /**
     * The message is appended straight after the format text, so a message of "timeout" logs as
     * "In onError()timeout".
     */
    public static void logError(AnimeViewModel model, Throwable e) {
        Object[] args = {e.getMessage()};
        Logger.log.error("In onError()%s", args);
    }

    /**
     * Each call starts an independent request. An earlier one still in flight is not cancelled
     * here; all are disposed together in onCleared.
     */
    public final void loadEpisodes(int slug) {
        // The token is read from settings on every call, so a token changed since the last load is
        // the one sent.
        String token = settings.getAuth().token;
        Single single = com.applovin.impl.mediation.ads.c_2.h(animeRepository.service.getEpisodes(slug, token).subscribeOn(SchedulerPool.background));
        ValueSetter setter = new ValueSetter(episodesState, 0);
        i0_2 errorHandler = new i0_2(this, 14);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * This goes through repository rather than AnimeRepository and sends no token.
     */
    public final void loadAnime(String slug) {
        Single single = com.applovin.impl.mediation.ads.c_2.h(repository.getAnime(slug).subscribeOn(SchedulerPool.background));
        i0_2 setter = new i0_2(mediaItem, 13);
        g0_2 errorHandler = new g0_2(this, 17);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Disposes every observer added by loadEpisodes and loadAnime together when the view model is
     * cleared.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
