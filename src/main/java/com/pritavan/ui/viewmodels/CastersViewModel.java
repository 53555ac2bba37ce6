/*
 * Holds the shared pieces of a casters screen: both repositories, the settings, a name in
 * castersName and a paging config for twelve-item pages without placeholders; requests added to
 * disposables are cancelled together in onCleared.
 */
package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.AnimeRepository;
import remote.CasterRepository;
import settings.AppSettings;

import androidx.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;

public class CastersViewModel extends ViewModel {
    public final AnimeRepository api;
    public final CasterRepository repository;
    public final AppSettings session;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<String> castersName;
    public final PagedList.Config config;

    public CastersViewModel(AnimeRepository api, CasterRepository repository, AppSettings session) {
        new MutableLiveData<>();
        castersName = new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        // With page size, prefetch distance and first-load hint all 12, a list loads 12 items
        // first and fetches the next 12 once the user scrolls within 12 items of the loaded end.
        config = builder.build();
        this.api = api;
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
