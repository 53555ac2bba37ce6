/*
 * Feeds browse screens with paged catalog, chart and feed lists and with the genre list. The
 * constructor wraps each source, all made from the one CasterRepository and AppSettings, in a
 * LivePagedList whose pages load on dispatchers over a shared IO executor. loadGenres asks the
 * AnimeRepository for genres off the main thread and keeps its observer in disposables until
 * onCleared. filteredGenres and sortedGenres follow genreQuery through switchMap, so the screen
 * sets a query and observes the result of one of them.
 */
package com.pritavan.ui.viewmodels;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import callbacks.GenreFilterSwitchMap;

import catalog.AnimeSource;
import catalog.CasterSource;
import catalog.EpisodeSource;
import catalog.NetworkSource;
import catalog.PlanSource;

import charts.PinnedSource;
import charts.SuggestedSource;
import charts.TopSource;
import charts.TrendingSource;
import charts.UpcomingSource;

import com.applovin.exoplayer2.h.l0_2;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import data.AnimeRepository;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

import feeds.LatestSource;
import feeds.PopularSource;
import feeds.RandomSource;
import feeds.RecentSource;
import feeds.ThisWeekSource;

import functions.GenreSwitchMap;

import genres.GenreList;

import handlers.ErrorConsumer;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import androidx.paging.LivePagedList;
import androidx.paging.PagedList;
import androidx.paging.SuspendingPagingSourceFactory;

import settings.AppSettings;

import io.reactivex.Single;

import remote.CasterRepository;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Owns one LivePagedList per feed, plus the genre list and its query. All fifteen pager fields are
 * built eagerly in the constructor, so creating this view model sets up every source and pager
 * chain at once.
 */
public class GenresViewModel extends ViewModel {
    /**
     * Used by loadGenres; the paged sources read instead from the CasterRepository given to the
     * constructor.
     */
    public final AnimeRepository api;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Handed to the success consumer that loadGenres builds; nothing in the constructor sets it.
     */
    public final MutableLiveData<GenreList> genreResult = new MutableLiveData<>();
    /**
     * Source of filteredGenres and sortedGenres: each new value makes an observed switchMap result
     * drop the LiveData it was following and follow one built for this value; until a value is
     * set, neither result emits.
     */
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();

    /**
     * Twelve-item pages with placeholders on, so a list can count items not yet loaded as null
     * rows when its source reports a total.
     */
    public final PagedList.Config darkConfig;
    /**
     * Same sizes as darkConfig with placeholders off, so a list holds only items already loaded
     * and grows as pages arrive.
     */
    public final PagedList.Config lightConfig;

    /**
     * Like the other feed pagers this one is built with listConfig; the four pagers declared after
     * trendingPager use detailConfig.
     */
    public final LivePagedList animePager;
    public final LivePagedList latestPager;
    public final LivePagedList recentPager;
    public final LivePagedList popularPager;
    public final LivePagedList randomPager;
    public final LivePagedList thisWeekPager;
    public final LivePagedList topPager;
    public final LivePagedList pinnedPager;
    public final LivePagedList upcomingPager;
    public final LivePagedList suggestedPager;
    public final LivePagedList trendingPager;
    public final LivePagedList episodePager;
    public final LivePagedList casterPager;
    public final LivePagedList planPager;
    public final LivePagedList networkPager;

    /**
     * The repository and session are not kept in fields; they live on only inside the sources
     * built from them.
     */
    public GenresViewModel(AnimeRepository api, CasterRepository repository, AppSettings session) {
        new MutableLiveData<>();
        PagedList.Config.Builder darkBuilder = new PagedList.Config.Builder();
        darkBuilder.setEnablePlaceholders(true);
        darkBuilder.setPageSize(12);
        darkBuilder.setPrefetchDistance(12);
        darkBuilder.setInitialLoadSizeHint(12);
        darkConfig = darkBuilder.build();
        PagedList.Config.Builder lightBuilder = new PagedList.Config.Builder();
        lightBuilder.setEnablePlaceholders(false);
        lightBuilder.setPageSize(12);
        lightBuilder.setPrefetchDistance(12);
        lightBuilder.setInitialLoadSizeHint(12);
        lightConfig = lightBuilder.build();
        this.api = api;
        // All sources share one repository and one session object; each is wrapped into its own
        // pager further down.
        PlanSource planSource = new PlanSource(repository, session);
        CasterSource casterSource = new CasterSource(repository, session);
        EpisodeSource episodeSource = new EpisodeSource(repository, session);
        NetworkSource networkSource = new NetworkSource(repository, session);
        AnimeSource animeSource = new AnimeSource(repository, session);
        new MutableLiveData<>();
        PopularSource popularSource = new PopularSource(repository, session);
        LatestSource latestSource = new LatestSource(repository, session);
        RecentSource recentSource = new RecentSource(repository, session);
        RandomSource randomSource = new RandomSource(repository, session);
        ThisWeekSource thisWeekSource = new ThisWeekSource(repository, session);
        TopSource topSource = new TopSource(repository, session);
        PinnedSource pinnedSource = new PinnedSource(repository, session);
        UpcomingSource upcomingSource = new UpcomingSource(repository, session);
        SuggestedSource suggestedSource = new SuggestedSource(repository, session);
        TrendingSource trendingSource = new TrendingSource(repository, session);

        // detailConfig and listConfig are separate objects with the same settings (12-item pages,
        // prefetch 12, first-load hint 12, no placeholders), so changing one affects only the
        // pagers built with it.
        PagedList.Config.Builder detailBuilder = new PagedList.Config.Builder();
        detailBuilder.setEnablePlaceholders(false);
        detailBuilder.setPageSize(12);
        detailBuilder.setPrefetchDistance(12);
        detailBuilder.setInitialLoadSizeHint(12);
        PagedList.Config detailConfig = detailBuilder.build();
        PagedList.Config.Builder listBuilder = new PagedList.Config.Builder();
        listBuilder.setEnablePlaceholders(false);
        listBuilder.setPageSize(12);
        listBuilder.setPrefetchDistance(12);
        listBuilder.setInitialLoadSizeHint(12);
        PagedList.Config listConfig = listBuilder.build();

        GlobalScope scope = GlobalScope.INSTANCE;
        // Every dispatcher made below wraps this one IO executor, so the loads of all pagers share
        // its threads.
        Executor backgroundExecutor = ArchTaskExecutor.getIOThreadExecutor();
        // Each pager gets its own background dispatcher; results are delivered on the main thread.
        CoroutineDispatcher firstDispatcher = ExecutorsKt.from(backgroundExecutor);
        // SuspendingPagingSourceFactory runs the source's factory on the dispatcher it is given,
        // so each PagingSource is created off the main thread.
        SuspendingPagingSourceFactory firstFactory = new SuspendingPagingSourceFactory<>(firstDispatcher, animeSource.asPagingSourceFactory(firstDispatcher));
        Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
        new LivePagedList<>(scope, null, detailConfig, null, firstFactory, ExecutorsKt.from(mainThreadExecutor), firstDispatcher);

        CoroutineDispatcher latestDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory latestFactory = new SuspendingPagingSourceFactory<>(latestDispatcher, latestSource.asPagingSourceFactory(latestDispatcher));
        // Constructor arguments are scope, initial key, config, boundary callback, source factory,
        // notify dispatcher and fetch dispatcher; the null key makes the first load start where
        // the source begins, and the null callback means nothing is told when the list reaches an
        // end.
        latestPager = new LivePagedList<>(scope, null, listConfig, null, latestFactory, ExecutorsKt.from(mainThreadExecutor), latestDispatcher);

        CoroutineDispatcher recentDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory recentFactory = new SuspendingPagingSourceFactory<>(recentDispatcher, recentSource.asPagingSourceFactory(recentDispatcher));
        recentPager = new LivePagedList<>(scope, null, listConfig, null, recentFactory, ExecutorsKt.from(mainThreadExecutor), recentDispatcher);

        CoroutineDispatcher popularDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory popularFactory = new SuspendingPagingSourceFactory<>(popularDispatcher, popularSource.asPagingSourceFactory(popularDispatcher));
        popularPager = new LivePagedList<>(scope, null, listConfig, null, popularFactory, ExecutorsKt.from(mainThreadExecutor), popularDispatcher);

        CoroutineDispatcher randomDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory randomFactory = new SuspendingPagingSourceFactory<>(randomDispatcher, randomSource.asPagingSourceFactory(randomDispatcher));
        randomPager = new LivePagedList<>(scope, null, listConfig, null, randomFactory, ExecutorsKt.from(mainThreadExecutor), randomDispatcher);

        CoroutineDispatcher thisWeekDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory thisWeekFactory = new SuspendingPagingSourceFactory<>(thisWeekDispatcher, thisWeekSource.asPagingSourceFactory(thisWeekDispatcher));
        thisWeekPager = new LivePagedList<>(scope, null, listConfig, null, thisWeekFactory, ExecutorsKt.from(mainThreadExecutor), thisWeekDispatcher);

        CoroutineDispatcher topDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory topFactory = new SuspendingPagingSourceFactory<>(topDispatcher, topSource.asPagingSourceFactory(topDispatcher));
        topPager = new LivePagedList<>(scope, null, listConfig, null, topFactory, ExecutorsKt.from(mainThreadExecutor), topDispatcher);

        CoroutineDispatcher pinnedDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory pinnedFactory = new SuspendingPagingSourceFactory<>(pinnedDispatcher, pinnedSource.asPagingSourceFactory(pinnedDispatcher));
        pinnedPager = new LivePagedList<>(scope, null, listConfig, null, pinnedFactory, ExecutorsKt.from(mainThreadExecutor), pinnedDispatcher);

        CoroutineDispatcher upcomingDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory upcomingFactory = new SuspendingPagingSourceFactory<>(upcomingDispatcher, upcomingSource.asPagingSourceFactory(upcomingDispatcher));
        upcomingPager = new LivePagedList<>(scope, null, listConfig, null, upcomingFactory, ExecutorsKt.from(mainThreadExecutor), upcomingDispatcher);

        CoroutineDispatcher suggestedDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory suggestedFactory = new SuspendingPagingSourceFactory<>(suggestedDispatcher, suggestedSource.asPagingSourceFactory(suggestedDispatcher));
        suggestedPager = new LivePagedList<>(scope, null, listConfig, null, suggestedFactory, ExecutorsKt.from(mainThreadExecutor), suggestedDispatcher);

        CoroutineDispatcher trendingDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory trendingFactory = new SuspendingPagingSourceFactory<>(trendingDispatcher, trendingSource.asPagingSourceFactory(trendingDispatcher));
        trendingPager = new LivePagedList<>(scope, null, listConfig, null, trendingFactory, ExecutorsKt.from(mainThreadExecutor), trendingDispatcher);

        CoroutineDispatcher animeDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory animeFactory = new SuspendingPagingSourceFactory<>(animeDispatcher, animeSource.asPagingSourceFactory(animeDispatcher));
        animePager = new LivePagedList<>(scope, null, listConfig, null, animeFactory, ExecutorsKt.from(mainThreadExecutor), animeDispatcher);

        CoroutineDispatcher unusedDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory unusedFactory = new SuspendingPagingSourceFactory<>(unusedDispatcher, animeSource.asPagingSourceFactory(unusedDispatcher));
        new LivePagedList<>(scope, null, listConfig, null, unusedFactory, ExecutorsKt.from(mainThreadExecutor), unusedDispatcher);

        CoroutineDispatcher episodeDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory episodeFactory = new SuspendingPagingSourceFactory<>(episodeDispatcher, episodeSource.asPagingSourceFactory(episodeDispatcher));
        // The episode, caster, plan and network pagers use detailConfig, so they can be tuned
        // apart from the feed pagers above.
        episodePager = new LivePagedList<>(scope, null, detailConfig, null, episodeFactory, ExecutorsKt.from(mainThreadExecutor), episodeDispatcher);

        CoroutineDispatcher casterDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory casterFactory = new SuspendingPagingSourceFactory<>(casterDispatcher, casterSource.asPagingSourceFactory(casterDispatcher));
        casterPager = new LivePagedList<>(scope, null, detailConfig, null, casterFactory, ExecutorsKt.from(mainThreadExecutor), casterDispatcher);

        CoroutineDispatcher planDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory planFactory = new SuspendingPagingSourceFactory<>(planDispatcher, planSource.asPagingSourceFactory(planDispatcher));
        planPager = new LivePagedList<>(scope, null, detailConfig, null, planFactory, ExecutorsKt.from(mainThreadExecutor), planDispatcher);

        CoroutineDispatcher networkDispatcher = ExecutorsKt.from(backgroundExecutor);
        SuspendingPagingSourceFactory networkFactory = new SuspendingPagingSourceFactory<>(networkDispatcher, networkSource.asPagingSourceFactory(networkDispatcher));
        networkPager = new LivePagedList<>(scope, null, detailConfig, null, networkFactory, ExecutorsKt.from(mainThreadExecutor), networkDispatcher);
    }

    /**
     * Each call starts a new genre request; the answer or error is handed to the observer's
     * success consumer, built over genreResult, or to its error consumer. A request still running
     * when a second call is made is not cancelled, so two answers may arrive.
     */
    public final void loadGenres() {
        // subscribeOn moves the request to an IO thread and observeOn brings the answer back to
        // the main thread, where both consumers run.
        Single single = api.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        l0_2 setter = new l0_2(genreResult, 14);
        ErrorConsumer errorConsumer = new ErrorConsumer(this, 18);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorConsumer);
        // The observer is itself a Disposable; adding it to disposables lets onCleared cancel a
        // request still in flight, and if disposables was already disposed the add disposes it at
        // once.
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // dispose, unlike clear, leaves the container refusing new entries, which suits a view
        // model that is not used again after being cleared.
        disposables.dispose();
    }

    /**
     * Each call returns a new LiveData built by switchMap over genreQuery with a GenreSwitchMap
     * made from this view model; the mapping runs only while that result has an active observer,
     * and calling again builds a second chain rather than reusing the first.
     */
    public final LiveData filteredGenres() {
        return Transformations.switchMap(genreQuery, new GenreSwitchMap(this, 2));
    }

    /**
     * Follows the same genreQuery as filteredGenres through a GenreFilterSwitchMap, so one query
     * value updates both results when both are observed.
     */
    public final LiveData sortedGenres() {
        return Transformations.switchMap(genreQuery, new GenreFilterSwitchMap(this, 0));
    }
}
