package com.pritavan.ui.viewmodels;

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

import coroutines.AppScope;
import coroutines.Dispatcher;
import coroutines.DispatcherFactory;

import data.AnimeRepository;

import executors.AppExecutors;
import executors.BackgroundExecutor;
import executors.MainThreadExecutor;

import feeds.LatestSource;
import feeds.PopularSource;
import feeds.RandomSource;
import feeds.RecentSource;
import feeds.ThisWeekSource;

import functions.GenreSwitchMap;

import genres.GenreList;

import handlers.ErrorConsumer;

import observers.ConsumerSingleObserver;

import paging.LegacySourceFactory;
import paging.LivePageList;
import paging.PageList;
import paging.SuspendingSourceFactory;

import prefs.AppSettings;

import reactive.Single;

import remote.CasterRepository;

import schedulers.SchedulerPool;

import subscriptions.DisposableHolder;

/**
 * Owns one LivePageList per feed, plus the genre list and its query. All fifteen pager fields are
 * built eagerly in the constructor, so creating this view model sets up every source and pager
 * chain at once.
 */
public class GenresViewModel extends ViewModel {
    public final AnimeRepository api;
    public final DisposableHolder disposables = new DisposableHolder();
    public final MutableLiveData<GenreList> genreResult = new MutableLiveData<>();
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();

    public final PageList.Config darkConfig;
    public final PageList.Config lightConfig;

    public final LivePageList animePager;
    public final LivePageList latestPager;
    public final LivePageList recentPager;
    public final LivePageList popularPager;
    public final LivePageList randomPager;
    public final LivePageList thisWeekPager;
    public final LivePageList topPager;
    public final LivePageList pinnedPager;
    public final LivePageList upcomingPager;
    public final LivePageList suggestedPager;
    public final LivePageList trendingPager;
    public final LivePageList episodePager;
    public final LivePageList casterPager;
    public final LivePageList planPager;
    public final LivePageList networkPager;

    public GenresViewModel(AnimeRepository api, CasterRepository repository, AppSettings session) {
        new MutableLiveData<>();
        // darkConfig and lightConfig share page size, prefetch distance and initial load, all 12.
        // They differ only in whether placeholders are enabled.
        PageList.Config.Builder darkBuilder = new PageList.Config.Builder();
        darkBuilder.enablePlaceholders = true;
        darkBuilder.setPageSize(12);
        darkBuilder.prefetchDistance = 12;
        darkBuilder.initialLoadSize = 12;
        darkConfig = darkBuilder.build();
        PageList.Config.Builder lightBuilder = new PageList.Config.Builder();
        lightBuilder.enablePlaceholders = false;
        lightBuilder.setPageSize(12);
        lightBuilder.prefetchDistance = 12;
        lightBuilder.initialLoadSize = 12;
        lightConfig = lightBuilder.build();
        this.api = api;
        // Every source reads from the CasterRepository and session passed in. The AnimeRepository
        // is used directly in this class only by loadGenres.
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

        // detailConfig and listConfig hold identical settings: 12 per page, 12 prefetch, 12
        // initial, no placeholders. detailConfig serves the episode, caster, plan and network
        // pagers, and listConfig serves the feed pagers, so retuning one group leaves the other
        // alone.
        PageList.Config.Builder detailBuilder = new PageList.Config.Builder();
        detailBuilder.enablePlaceholders = false;
        detailBuilder.setPageSize(12);
        detailBuilder.prefetchDistance = 12;
        detailBuilder.initialLoadSize = 12;
        PageList.Config detailConfig = detailBuilder.build();
        PageList.Config.Builder listBuilder = new PageList.Config.Builder();
        listBuilder.enablePlaceholders = false;
        listBuilder.setPageSize(12);
        listBuilder.prefetchDistance = 12;
        listBuilder.initialLoadSize = 12;
        PageList.Config listConfig = listBuilder.build();

        // All pagers share the one AppScope instance and the one background executor. Only the
        // dispatchers wrapping them are per pager.
        AppScope scope = AppScope.instance;
        BackgroundExecutor backgroundExecutor = AppExecutors.background;
        // Each pager gets its own background dispatcher; results are delivered on the main thread.
        Dispatcher firstDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        // The same dispatcher goes to both source factories and in as the pager's last argument,
        // which ties each chain to one dispatcher. When copying a block, rename all three uses
        // together.
        SuspendingSourceFactory firstFactory = new SuspendingSourceFactory<>(firstDispatcher, new LegacySourceFactory(firstDispatcher, animeSource));
        MainThreadExecutor mainThreadExecutor = AppExecutors.mainThread;
        new LivePageList<>(scope, detailConfig, firstFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), firstDispatcher);

        Dispatcher latestDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory latestFactory = new SuspendingSourceFactory<>(latestDispatcher, new LegacySourceFactory(latestDispatcher, latestSource));
        // The main-thread dispatcher is also made fresh for each pager, from the same main-thread
        // executor.
        latestPager = new LivePageList<>(scope, listConfig, latestFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), latestDispatcher);

        Dispatcher recentDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory recentFactory = new SuspendingSourceFactory<>(recentDispatcher, new LegacySourceFactory(recentDispatcher, recentSource));
        recentPager = new LivePageList<>(scope, listConfig, recentFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), recentDispatcher);

        Dispatcher popularDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory popularFactory = new SuspendingSourceFactory<>(popularDispatcher, new LegacySourceFactory(popularDispatcher, popularSource));
        popularPager = new LivePageList<>(scope, listConfig, popularFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), popularDispatcher);

        Dispatcher randomDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory randomFactory = new SuspendingSourceFactory<>(randomDispatcher, new LegacySourceFactory(randomDispatcher, randomSource));
        randomPager = new LivePageList<>(scope, listConfig, randomFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), randomDispatcher);

        Dispatcher thisWeekDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory thisWeekFactory = new SuspendingSourceFactory<>(thisWeekDispatcher, new LegacySourceFactory(thisWeekDispatcher, thisWeekSource));
        thisWeekPager = new LivePageList<>(scope, listConfig, thisWeekFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), thisWeekDispatcher);

        Dispatcher topDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory topFactory = new SuspendingSourceFactory<>(topDispatcher, new LegacySourceFactory(topDispatcher, topSource));
        topPager = new LivePageList<>(scope, listConfig, topFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), topDispatcher);

        Dispatcher pinnedDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory pinnedFactory = new SuspendingSourceFactory<>(pinnedDispatcher, new LegacySourceFactory(pinnedDispatcher, pinnedSource));
        pinnedPager = new LivePageList<>(scope, listConfig, pinnedFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), pinnedDispatcher);

        Dispatcher upcomingDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory upcomingFactory = new SuspendingSourceFactory<>(upcomingDispatcher, new LegacySourceFactory(upcomingDispatcher, upcomingSource));
        upcomingPager = new LivePageList<>(scope, listConfig, upcomingFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), upcomingDispatcher);

        Dispatcher suggestedDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory suggestedFactory = new SuspendingSourceFactory<>(suggestedDispatcher, new LegacySourceFactory(suggestedDispatcher, suggestedSource));
        suggestedPager = new LivePageList<>(scope, listConfig, suggestedFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), suggestedDispatcher);

        Dispatcher trendingDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory trendingFactory = new SuspendingSourceFactory<>(trendingDispatcher, new LegacySourceFactory(trendingDispatcher, trendingSource));
        trendingPager = new LivePageList<>(scope, listConfig, trendingFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), trendingDispatcher);

        // animePager reads from the same animeSource instance as other chains built here. Any
        // state that source object keeps is shared between them.
        Dispatcher animeDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory animeFactory = new SuspendingSourceFactory<>(animeDispatcher, new LegacySourceFactory(animeDispatcher, animeSource));
        animePager = new LivePageList<>(scope, listConfig, animeFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), animeDispatcher);

        Dispatcher unusedDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory unusedFactory = new SuspendingSourceFactory<>(unusedDispatcher, new LegacySourceFactory(unusedDispatcher, animeSource));
        new LivePageList<>(scope, listConfig, unusedFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), unusedDispatcher);

        // This and the three pagers after it use detailConfig rather than listConfig.
        Dispatcher episodeDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory episodeFactory = new SuspendingSourceFactory<>(episodeDispatcher, new LegacySourceFactory(episodeDispatcher, episodeSource));
        episodePager = new LivePageList<>(scope, detailConfig, episodeFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), episodeDispatcher);

        Dispatcher casterDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory casterFactory = new SuspendingSourceFactory<>(casterDispatcher, new LegacySourceFactory(casterDispatcher, casterSource));
        casterPager = new LivePageList<>(scope, detailConfig, casterFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), casterDispatcher);

        Dispatcher planDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory planFactory = new SuspendingSourceFactory<>(planDispatcher, new LegacySourceFactory(planDispatcher, planSource));
        planPager = new LivePageList<>(scope, detailConfig, planFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), planDispatcher);

        Dispatcher networkDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor);
        SuspendingSourceFactory networkFactory = new SuspendingSourceFactory<>(networkDispatcher, new LegacySourceFactory(networkDispatcher, networkSource));
        networkPager = new LivePageList<>(scope, detailConfig, networkFactory, DispatcherFactory.fromExecutor(mainThreadExecutor), networkDispatcher);
    }

    /**
     * Fetches the genre list on the background scheduler. Each call adds a new observer without
     * disposing earlier ones; all are disposed together in onCleared.
     */
    public final void loadGenres() {
        Single single = com.applovin.impl.mediation.ads.c_2.h(api.getGenres().subscribeOn(SchedulerPool.background));
        l0_2 setter = new l0_2(genreResult, 14);
        ErrorConsumer errorConsumer = new ErrorConsumer(this, 18);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorConsumer);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Disposes only the Rx observers; the pagers are not touched here.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Both derived streams are keyed on genreQuery. Each call passes a new callback bound to this
     * view model, so two calls are not guaranteed to return the same LiveData.
     */
    public final LiveData filteredGenres() {
        return Transformations.c(genreQuery, new GenreSwitchMap(this, 2));
    }

    /**
     * This uses the same input as filteredGenres but with GenreFilterSwitchMap as the callback.
     */
    public final LiveData sortedGenres() {
        return Transformations.c(genreQuery, new GenreFilterSwitchMap(this, 0));
    }
}
