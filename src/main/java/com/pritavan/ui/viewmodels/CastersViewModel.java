package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.AnimeRepository;

import paging.PageList;

import subscriptions.DisposableHolder;

/**
 * These paging settings equal GenresViewModel's lightConfig: 12 per page, 12 prefetch, 12 initial
 * load, no placeholders.
 */
public class CastersViewModel extends ViewModel {
    public final AnimeRepository api;
    public final DisposableHolder disposables = new DisposableHolder();
    public final MutableLiveData<String> castersName;
    public final PageList.Config config;

    public CastersViewModel(AnimeRepository api) {
        new MutableLiveData<>();
        castersName = new MutableLiveData<>();
        new MutableLiveData<>();
        PageList.Config.Builder builder = new PageList.Config.Builder();
        builder.enablePlaceholders = false;
        builder.setPageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSize = 12;
        config = builder.build();
        this.api = api;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
