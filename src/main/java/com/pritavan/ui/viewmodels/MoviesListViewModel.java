/*
 * Exposes the history DAO's list as LiveData and clears it off the main thread. When the
 * repository has no history DAO, history is an empty MutableLiveData that nothing here ever sets,
 * and clearing does nothing.
 */
package com.pritavan.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import data.AnimeRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import media.AnimeItem;

/**
 * The titles watched on this device, newest last, and the clearing of that history.
 */
public class MoviesListViewModel extends ViewModel {
    public final AnimeRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LiveData<List<AnimeItem>> history;

    public MoviesListViewModel(AnimeRepository repository) {
        this.repository = repository;
        // The choice is made once, at construction, so a DAO that appears on the repository later
        // is not picked up by this view model.
        this.history = repository.historyDao == null ? new MutableLiveData<>() : repository.historyDao.getHistory();
    }

    /** Empties the watch history kept on this device, on Schedulers.io(). */
    public final void clearWatchHistory() {
        if (repository.historyDao == null) {
            return;
        }
        // The disposable is kept so that onCleared can cancel a clear that is still pending when
        // the view model goes away.
        disposables.add(new CompletableFromAction(repository.historyDao::clearHistory).subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After dispose(), the composite immediately disposes anything added to it, so a clear
        // requested after onCleared is cancelled at once.
        disposables.dispose();
    }
}
