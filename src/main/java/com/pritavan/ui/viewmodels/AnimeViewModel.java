package com.pritavan.ui.viewmodels;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ValueSetter;

import com.applovin.exoplayer2.listeners.g0_2;
import com.applovin.exoplayer2.listeners.i0_2;

import content.ContentState;

import data.AnimeRepository;
import data.repository;

import app.episodes.Episode;
import app.models.HomeResponse;
import app.reports.ReportStatus;
import seasons.MediaSeasons;
import media.MediaEntry;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import timber.log.Timber;

import app.media.MediaItem;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import settings.AppSettings;

import profile.TwitterProfile;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Exposes its results as LiveData fields for the screen to observe. Every Rx request it starts is
 * tracked in disposables.
 */
public class AnimeViewModel extends ViewModel {
    public final repository repository;
    public final AnimeRepository animeRepository;
    public final AppSettings settings;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same container as disposables, under the name the screen's listeners use. */
    public final CompositeDisposable compositeDisposable = disposables;
    /** The settings store, under the name the details observer reads. */
    public final AppSettings settingsManager;
    /** The season number picked in the seasons spinner; the episode list follows it. */
    public final MutableLiveData<String> selectedSeason = new MutableLiveData<>();
    /** The answer to the last report sent from the screen. */
    public final MutableLiveData<ReportStatus> reportData = new MutableLiveData<>();
    /** The anime's related titles, which the details observer asks for. */
    public final MutableLiveData<HomeResponse> anime = new MutableLiveData<>();
    /** The anime's comments, as the comments sheet last asked for them. */
    public final MutableLiveData<HomeResponse> comments = new MutableLiveData<>();
    public final MutableLiveData<MediaItem> mediaItem = new MutableLiveData<>();
    public final MutableLiveData<ContentState> contentState = new MutableLiveData<>();
    public final MutableLiveData<String> titleState = new MutableLiveData<>();
    public final MutableLiveData<TwitterProfile> profileState = new MutableLiveData<>();
    /** The same state, under the name the details observer fills with the trailer request's titles. */
    public final MutableLiveData<TwitterProfile> episodes = profileState;
    /** The details repository as a MediaRepository, which the trailer request goes through. */
    public final data.MediaRepository mediaRepository;
    public final MutableLiveData<HomeResponse> homeState = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> episodesState = new MutableLiveData<>();
    public final PagedList.Config config;

    public AnimeViewModel(repository repository, AnimeRepository animeRepository, AppSettings settings) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        // Built but never kept.
        PagedList.Config.Builder placeholderBuilder = new PagedList.Config.Builder();
        placeholderBuilder.setEnablePlaceholders(true);
        placeholderBuilder.setPageSize(12);
        placeholderBuilder.setPrefetchDistance(12);
        placeholderBuilder.setInitialLoadSizeHint(12);
        placeholderBuilder.build();
        // Paging for this screen is an initial load of 5, then pages of 4, with prefetch distance
        // 4 and no placeholders. The first request is one item larger than each later page.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(4);
        builder.setPrefetchDistance(4);
        builder.setInitialLoadSizeHint(5);
        config = builder.build();
        this.repository = repository;
        this.animeRepository = animeRepository;
        this.settings = settings;
        this.settingsManager = settings;
        this.mediaRepository = repository instanceof data.MediaRepository ? (data.MediaRepository) repository
                : new data.MediaRepository(repository.service, repository.settingsManager, repository.favoriteDao,
                repository.historyDao, repository.downloadDao);
    }

    /**
     * A failed request of the screen's listeners: logged with its message; the screen keeps what
     * it shows.
     */
    public static void handleError(AnimeViewModel model, Throwable e) {
        Timber.e("In onError()%s", e.getMessage());
    }

    /**
     * The episodes of the season with this number, paged for the list: the season's id comes
     * from the loaded anime, and its episodes from the backend.
     */
    public final LiveData<PagedList<Episode>> getSeasonEpisodes(String seasonNumber) {
        MediaItem anime = mediaItem.getValue();
        MediaSeasons season = null;
        if (anime != null && anime.getSeasons() != null) {
            for (MediaSeasons s : anime.getSeasons()) {
                if (String.valueOf(s.getNumber()).equals(seasonNumber)) {
                    season = s;
                }
            }
        }
        if (season == null || season.getId() == null) {
            return new MutableLiveData<>();
        }
        String token = settings.getAuth().token;
        return new LivePagedListBuilder<>(new SeasonEpisodes.Factory(animeRepository.service, season.getId(), token), config).build();
    }

    /**
     * The message is appended straight after the format text, so a message of "timeout" logs as
     * "In onError()timeout".
     */
    public static void logError(AnimeViewModel model, Throwable e) {
        Object[] args = {e.getMessage()};
        Timber.e("In onError()%s", args);
    }

    /**
     * Each call starts an independent request. An earlier one still in flight is not cancelled
     * here; all are disposed together in onCleared.
     */
    public final void loadEpisodes(int slug) {
        // The token is read from settings on every call, so a token changed since the last load is
        // the one sent.
        String token = settings.getAuth().token;
        Single single = animeRepository.service.getEpisodes(slug, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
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
        Single single = repository.getAnime(slug).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        i0_2 setter = new i0_2(mediaItem, 13);
        g0_2 errorHandler = new g0_2(this, 17);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /** The comments of the anime; a failed request is logged and the sheet keeps its list. */
    public final void loadComments(int id) {
        disposables.add(animeRepository.service.getAnimeComments(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, e -> handleError(this, e)));
    }

    /** Loads the anime again, after the screen changed something about it (a rating). */
    public final void loadDetails(String id) {
        loadAnime(id);
    }

    /** Takes the anime off the list kept on this device, off the main thread. */
    public final void removeFromWatchlist(MediaEntry entry) {
        disposables.add(new CompletableFromAction(() -> repository.remove(entry))
                .subscribeOn(Schedulers.io())
                .subscribe());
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
