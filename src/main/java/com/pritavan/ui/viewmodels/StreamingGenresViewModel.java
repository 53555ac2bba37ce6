package com.pritavan.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.paging.MediaPage;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The main screen's full lists of episodes and live channels: streamingType picks an episodes list
 * ("seriesEpisodesAll", "animesEpisodesAll"), selectedGenre a list of channels ("streaming").
 */
public class StreamingGenresViewModel extends ViewModel {
    public final CasterRepository repository;
    public final AppSettings session;
    public final MutableLiveData<String> streamingType = new MutableLiveData<>();
    public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
    public final PagedList.Config config;

    public StreamingGenresViewModel(CasterRepository repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        config = builder.build();
    }

    /**
     * The list the server keeps under the key, page by page.
     */
    public final LiveData<MediaPage> getList(String key) {
        return MediaPage.load(repository, session, key, config);
    }
}
