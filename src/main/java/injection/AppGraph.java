/*
 * Builds the app's providers once per application and files them in two maps. The first, bindings,
 * is keyed by the exact class a field declares and is read by Injector. The second, viewModels, is
 * keyed by view model class and is read by ViewModelFactory. Settings, services, the database, its
 * daos and the repositories are wrapped in DoubleCheck, so each is made on its first get and that
 * same instance is handed out from then on. The constructor only wires providers together; nothing
 * behind them is built until a field or a view model first asks for it.
 */
package injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pritavan.data.local.EasyPlexDatabase;
import com.pritavan.ui.viewmodels.AnimeViewModel;
import com.pritavan.ui.viewmodels.AnimeViewModel_Factory;
import com.pritavan.ui.viewmodels.CastersViewModel;
import com.pritavan.ui.viewmodels.CastersViewModel_Factory;
import com.pritavan.ui.viewmodels.GenresViewModel;
import com.pritavan.ui.viewmodels.GenresViewModel_Factory;
import com.pritavan.ui.viewmodels.HomeViewModel;
import com.pritavan.ui.viewmodels.HomeViewModel_Factory;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.pritavan.ui.viewmodels.LoginViewModel_Factory;

import com.pritavan.ui.viewmodels.MainViewModel;
import com.pritavan.ui.viewmodels.MainViewModel_Factory;
import com.pritavan.ui.viewmodels.CategoriesViewModel;
import com.pritavan.ui.viewmodels.CategoriesViewModel_Factory;
import com.pritavan.ui.viewmodels.StreamingGenresViewModel;
import com.pritavan.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.pritavan.ui.viewmodels.PlansViewModel;
import com.pritavan.ui.viewmodels.PlansViewModel_Factory;
import com.pritavan.ui.viewmodels.ProfilesViewModel;
import com.pritavan.ui.viewmodels.ProfilesViewModel_Factory;
import com.pritavan.ui.viewmodels.SerieDetailViewModel;
import com.pritavan.ui.viewmodels.SerieDetailViewModel_Factory;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;
import com.pritavan.ui.viewmodels.MovieDetailViewModel_Factory;
import com.pritavan.ui.viewmodels.SearchViewModel;
import com.pritavan.ui.viewmodels.SearchViewModel_Factory;
import com.pritavan.ui.viewmodels.SettingsViewModel;
import com.pritavan.ui.viewmodels.SettingsViewModel_Factory;
import com.pritavan.ui.viewmodels.UpcomingViewModel;
import com.pritavan.ui.viewmodels.UpcomingViewModel_Factory;
import com.pritavan.ui.viewmodels.MoviesListViewModel;
import com.pritavan.ui.viewmodels.MoviesListViewModel_Factory;
import data.MediaRepository;
import managers.AdHelper;
import managers.TokenManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import analytics.Analytics;
import categoryui.FilterViewModel;
import categoryui.FilterViewModel_Factory;
import api.ApiService;
import app.provider.AnalyticsFactory;
import app.provider.ApiServiceFactory;
import app.provider.DatabaseFactory;
import app.provider.HelperFactory;
import app.provider.KeyFactory;
import app.provider.NameServiceFactory;
import app.provider.PreferenceDaoFactory;
import app.provider.ProviderFactory;
import app.provider.ProviderHelper;
import app.provider.RoomFactory;
import app.provider.ServiceFactory;
import app.provider.StreamHostOwner;
import dagger.internal.DoubleCheck;
import data.AnimeRepository;
import db.ChannelSelectListener;
import db.LocalDao;
import db.PrimaryDao;
import data.authRepository;
import data.repository;
import helper.AppHelper;
import remote.CasterRepository;
import remote.RemoteService;
import settings.AppSettings;

/**
 * The hand-made object graph: each type a screen's field may ask for, with the provider that
 * makes it, built from the providers of app.provider and the view models' factories. Repositories
 * and services are made once.
 */
public final class AppGraph {

    /**
     * Injector looks entries up by a field's declared type, so a key must equal that type exactly:
     * a field typed as a supertype or interface of a bound class finds nothing. A second bind of
     * the same type replaces the earlier provider.
     */
    public final Map<Class<?>, Provider<?>> bindings = new HashMap<>();
    /**
     * Every ViewModelFactory the graph hands out holds this same map. All entries are put in the
     * constructor before the factory binding exists, so create never sees a half-filled map.
     */
    public final Map<Class<? extends ViewModel>, Provider<?>> viewModels = new HashMap<>();

    @SuppressWarnings("unchecked")
    public AppGraph(Application application) {
        StreamHostOwner module = new StreamHostOwner();
        Provider<Application> app = () -> application;
        Provider<AppSettings> settings = DoubleCheck.provider(new ProviderFactory(module, app));
        Provider<ApiService> apiService = DoubleCheck.provider(new ApiServiceFactory(module, 0));
        Provider<RemoteService> remoteService = DoubleCheck.provider(new ServiceFactory(module, 1));
        Provider<EasyPlexDatabase> database = DoubleCheck.provider(new RoomFactory(module, app, 0));
        // The three daos all draw on the one database provider, so they share a single database
        // instance. That database is built on the first get of any dao, or of a repository that
        // needs one.
        Provider<PrimaryDao> primaryDao = DoubleCheck.provider(new DatabaseFactory(module, database, 0));
        Provider<ChannelSelectListener> downloadDao = DoubleCheck.provider(new DatabaseFactory(module, database, 2));
        Provider<LocalDao> localDao = DoubleCheck.provider(new PreferenceDaoFactory(module, database, 3));
        // DoubleCheck runs this lambda once. Its first get also builds the shared api service and
        // the three daos if they do not exist yet.
        Provider<AnimeRepository> animeRepository = DoubleCheck.provider(() -> new AnimeRepository(apiService.get(), localDao.get(), downloadDao.get(), primaryDao.get()));
        // This repository takes the ApiService a KeyFactory yields, not the shared apiService. The
        // KeyFactory is made inside a lambda that DoubleCheck runs once, so it is asked only once.
        Provider<repository> detailsRepository = DoubleCheck.provider(() -> new repository((ApiService) new KeyFactory(module, 1).get(),
                settings.get(), primaryDao.get(), localDao.get(), downloadDao.get()));
        Provider<MediaRepository> mediaRepository = DoubleCheck.provider(() -> new MediaRepository(apiService.get(),
                settings.get(), primaryDao.get(), localDao.get(), downloadDao.get()));
        // Like the details repository, this takes its service from a factory made inside the
        // lambda rather than from the shared apiService.
        Provider<authRepository> authRepository = DoubleCheck.provider(() -> new authRepository((ApiService) new NameServiceFactory(module, 1).get()));
        Provider<CasterRepository> casterRepository = DoubleCheck.provider(() -> new CasterRepository(remoteService.get()));

        // Each key is the class a screen field declares. The provider is the same instance the
        // repositories and view model factories hold, so an injected repository and the one inside
        // a view model are the same object.
        bind(Application.class, app);
        bind(AppSettings.class, settings);
        bind(ApiService.class, apiService);
        bind(RemoteService.class, remoteService);
        bind(AnimeRepository.class, animeRepository);
        bind(repository.class, detailsRepository);
        bind(authRepository.class, authRepository);
        bind(CasterRepository.class, casterRepository);
        bind(EasyPlexDatabase.class, database);
        bind(PrimaryDao.class, primaryDao);
        bind(ChannelSelectListener.class, downloadDao);
        bind(LocalDao.class, localDao);
        bind(MediaRepository.class, mediaRepository);
        bind(AdHelper.class, DoubleCheck.provider(() -> new AdHelper(settings.get())));
        bind(TokenManager.class, DoubleCheck.provider(() -> new TokenManager(settings.get())));
        // These three are bound without DoubleCheck, so each field Injector fills calls get on the
        // factory again.
        bind(AppHelper.class, new HelperFactory(module, 0));
        bind(ProviderHelper.class, new HelperFactory(module, 1));
        bind(Analytics.class, new AnalyticsFactory(module));

        // The view model factories hold providers, not values, so a repository is built only when
        // a view model first needs it. View models given the same provider, such as Home and
        // Search, share one AnimeRepository.
        viewModels.put(HomeViewModel.class, new HomeViewModel_Factory(animeRepository, settings));
        viewModels.put(GenresViewModel.class, new GenresViewModel_Factory(animeRepository, casterRepository, settings));
        viewModels.put(CastersViewModel.class, new CastersViewModel_Factory(animeRepository, casterRepository, settings));
        viewModels.put(LoginViewModel.class, new LoginViewModel_Factory(authRepository));
        viewModels.put(MainViewModel.class, new MainViewModel_Factory(authRepository, settings));
        viewModels.put(CategoriesViewModel.class, new CategoriesViewModel_Factory(casterRepository, settings));
        viewModels.put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(casterRepository, settings));
        viewModels.put(PlansViewModel.class, new PlansViewModel_Factory(authRepository));
        viewModels.put(ProfilesViewModel.class, new ProfilesViewModel_Factory(authRepository));
        viewModels.put(AnimeViewModel.class, new AnimeViewModel_Factory(detailsRepository, animeRepository, settings));
        viewModels.put(SerieDetailViewModel.class, new SerieDetailViewModel_Factory(detailsRepository, settings));
        viewModels.put(StreamingDetailViewModel.class, new StreamingDetailViewModel_Factory(detailsRepository, settings));
        viewModels.put(MovieDetailViewModel.class, new MovieDetailViewModel_Factory(mediaRepository, animeRepository, settings));
        viewModels.put(SearchViewModel.class, new SearchViewModel_Factory(animeRepository));
        viewModels.put(SettingsViewModel.class, new SettingsViewModel_Factory(authRepository));
        viewModels.put(UpcomingViewModel.class, new UpcomingViewModel_Factory(animeRepository));
        viewModels.put(MoviesListViewModel.class, new MoviesListViewModel_Factory(animeRepository));
        viewModels.put(FilterViewModel.class, new FilterViewModel_Factory(animeRepository));
        // This is a plain lambda, so each injected field gets its own ViewModelFactory, but every
        // one of them reads the one viewModels map.
        bind(ViewModelProvider.Factory.class, () -> new ViewModelFactory(viewModels, application));
    }

    /**
     * Nothing ties the provider's values to type. The caller must pass a provider that yields
     * instances of type, or Field.set in Injector rejects the value.
     */
    public <T> void bind(Class<T> type, Provider<?> provider) {
        bindings.put(type, provider);
    }

    /** Makes the view models from their factories. */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final Map<Class<? extends ViewModel>, Provider<?>> viewModels;
        private final Application application;

        public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<?>> viewModels, Application application) {
            this.viewModels = viewModels;
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The lookup is by exact class, so a subclass of a registered view model does not
            // match its parent's entry.
            Provider<?> provider = viewModels.get(modelClass);
            // Only a class missing from the map can reach the AndroidX fallback, so an entry in
            // the map always takes precedence.
            if (provider == null && AndroidViewModel.class.isAssignableFrom(modelClass)) {
                // The view models that take only the Application (the downloads screen's) are made
                // as AndroidX makes them.
                return ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass);
            }
            // This is reached only by a class with no entry that is not an AndroidViewModel.
            if (provider == null) {
                throw new IllegalArgumentException("No factory for " + modelClass.getName());
            }
            // cast throws ClassCastException if the entry's provider yields another class.
            // ViewModelProvider keeps the result in its store, so create runs once per owner and
            // class.
            return modelClass.cast(provider.get());
        }
    }
}
