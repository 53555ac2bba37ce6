package com.pritavan.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.paging.MediaPage;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The full lists of the main screen's sections ("see all"): the key in trailers_name (recommended,
 * choosed, topteen, thisweek, trending...) picks the list the server pages.
 */
public class CategoriesViewModel extends ViewModel {
    public final CasterRepository repository;
    public final AppSettings session;
    public final MutableLiveData<String> trailers_name = new MutableLiveData<>();
    public final PagedList.Config config;
    private final LiveData<MediaPage> items;

    public CategoriesViewModel(CasterRepository repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        config = builder.build();
        items = Transformations.switchMap(trailers_name, key -> MediaPage.load(repository, session, key, config));
    }

    /**
     * The list of the key last set; a new key replaces the list for every observer.
     */
    public final LiveData<MediaPage> getItems() {
        return items;
    }
}
