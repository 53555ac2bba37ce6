package com.pritavan.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import data.AnimeRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The search screen's queries: each one typed goes to query, and the screen's search runs on the
 * repository for the latest (a newer query drops the answer to an older one).
 */
public class SearchViewModel extends ViewModel {
    public final AnimeRepository mediaRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final PublishSubject<String> query = PublishSubject.create();

    public SearchViewModel(AnimeRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    public final void search(String text) {
        query.onNext(text);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
