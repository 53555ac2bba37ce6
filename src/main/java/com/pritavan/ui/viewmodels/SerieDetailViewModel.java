package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ValueSetter;

import app.media.MediaItem;
import app.models.HomeResponse;

import data.repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import media.MediaEntry;

import settings.AppSettings;

import timber.log.Timber;

/**
 * The series details screen's state: the serie, its related titles, the comments of the serie and
 * the outside ratings. Each request runs on the IO scheduler and lands in its LiveData on the main
 * thread; the requests are disposed with the view model.
 */
public class SerieDetailViewModel extends ViewModel {
    public final repository mediaRepository;
    /** The same repository, under the name the favourite callers use. */
    public final repository repository;
    public final AppSettings settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;

    public final MutableLiveData<MediaItem> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<MediaItem> imdbLiveData = new MutableLiveData<>();

    public SerieDetailViewModel(repository mediaRepository, AppSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** Loads the serie with its seasons, episodes and cast. */
    public void getSerieDetails(String id) {
        subscribe(mediaRepository.getSerie(id), new ValueSetter<>(movieDetailMutableLiveData, 0));
    }

    /** Loads the comments of the serie. */
    public void getSerieComments(int id) {
        subscribe(mediaRepository.getSerieComments(id), new ValueSetter<>(commentsLiveData, 1));
    }

    /** Takes the serie off the local list, off the main thread. */
    public void remove(MediaEntry entry) {
        compositeDisposable.add(new CompletableFromAction(() -> mediaRepository.remove(entry))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /** Puts the serie on the local list, off the main thread. */
    public void add(MediaEntry entry) {
        compositeDisposable.add(new CompletableFromAction(() -> mediaRepository.persist(entry))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    private <T> void subscribe(Single<T> request, ValueSetter<T> onSuccess) {
        ConsumerSingleObserver<T> observer = new ConsumerSingleObserver<>(onSuccess, e -> handleError(this, e));
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    /** A failed request is logged; the screen keeps what it shows. */
    public static void handleError(SerieDetailViewModel model, Throwable e) {
        Timber.e("In onError()%s", e.getMessage());
    }

    public static void b(SerieDetailViewModel model, Throwable e) {
        handleError(model, e);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
