package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.media.MediaItem;
import app.models.HomeResponse;
import callbacks.ValueSetter;
import data.AnimeRepository;
import data.MediaRepository;
import db.ChannelSelectListener;
import db.PrimaryDao;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import media.MediaEntry;
import profile.TwitterProfile;
import results.LoadResult;
import settings.AppSettings;
import timber.log.Timber;

/**
 * The movie details screen's state: the movie, its related movies, its trailers, its comments and
 * the user's list kept on this device. Each request runs on the IO scheduler and lands in its
 * LiveData on the main thread; the requests are disposed with the view model. The cast details
 * screen keeps its chosen member here too.
 */
public class MovieDetailViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    /** The catalogue's repository, which the cast details screen asks for a member's profile. */
    public final AnimeRepository repository;
    public final AppSettings settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;

    // The repository's service and tables, under the names the movie screen reads them by.
    public final ApiService iptvInterface;
    public final PrimaryDao favoritesDao;
    public final ChannelSelectListener downloadsDao;

    public final MutableLiveData<MediaItem> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> relateds = new MutableLiveData<>();
    public final MutableLiveData<LoadResult> trailers = new MutableLiveData<>();
    /** The trailer link to play, set when the trailer button is tapped. */
    public final MutableLiveData<String> trailerUrl = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> comments = new MutableLiveData<>();
    public final MutableLiveData<String> selectedCastId = new MutableLiveData<>();
    public final MutableLiveData<TwitterProfile> castProfile = new MutableLiveData<>();

    public MovieDetailViewModel(MediaRepository mediaRepository, AnimeRepository repository, AppSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.iptvInterface = mediaRepository.service;
        this.favoritesDao = mediaRepository.favoriteDao;
        this.downloadsDao = mediaRepository.downloadDao;
    }

    /** Loads the movie with its genres, cast and videos. */
    public void getMovieDetails(String id) {
        subscribe(mediaRepository.getMovie(id), new ValueSetter<>(movieDetailMutableLiveData, 0));
    }

    /** Loads the movies related to this one. */
    public void getRelateds(int id) {
        subscribe(mediaRepository.getMovieRelateds(id), new ValueSetter<>(relateds, 1));
    }

    /** Loads the comments of the movie. */
    public void loadComments(int id) {
        subscribe(mediaRepository.getMovieComments(id), new ValueSetter<>(comments, 2));
    }

    /** Puts the movie on this device's list, off the main thread. */
    public void addToWatchlist(MediaItem movie) {
        mediaRepository.persist(entryOf(movie));
    }

    /** Takes the movie off this device's list, off the main thread. */
    public void removeFromWatchlist(MediaItem movie) {
        MediaEntry entry = entryOf(movie);
        compositeDisposable.add(new CompletableFromAction(() -> mediaRepository.remove(entry))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /** The row of the user's list that stands for the movie. */
    public static MediaEntry entryOf(MediaItem movie) {
        MediaEntry entry = new MediaEntry(movie.getId(), movie.getTmdbId(), movie.getPosterPath(), movie.getTitle(), movie.getBackdropPath());
        entry.type = "movie";
        return entry;
    }

    private <T> void subscribe(Single<T> request, ValueSetter<T> onSuccess) {
        ConsumerSingleObserver<T> observer = new ConsumerSingleObserver<>(onSuccess, e -> handleError(this, e));
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    /** A failed request is logged; the screen keeps what it shows. */
    public static void handleError(MovieDetailViewModel model, Throwable e) {
        Timber.e("In onError()%s", e.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
