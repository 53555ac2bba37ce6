package injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pritavan.data.local.EasyPlexDatabase;
import com.pritavan.ui.viewmodels.CastersViewModel;
import com.pritavan.ui.viewmodels.CastersViewModel_Factory;
import com.pritavan.ui.viewmodels.GenresViewModel;
import com.pritavan.ui.viewmodels.GenresViewModel_Factory;
import com.pritavan.ui.viewmodels.HomeViewModel;
import com.pritavan.ui.viewmodels.HomeViewModel_Factory;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.pritavan.ui.viewmodels.LoginViewModel_Factory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import analytics.Analytics;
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

    public final Map<Class<?>, Provider<?>> bindings = new HashMap<>();
    public final Map<Class<? extends ViewModel>, Provider<?>> viewModels = new HashMap<>();

    @SuppressWarnings("unchecked")
    public AppGraph(Application application) {
        StreamHostOwner module = new StreamHostOwner();
        Provider<Application> app = () -> application;
        Provider<AppSettings> settings = DoubleCheck.provider(new ProviderFactory(module, app));
        Provider<ApiService> apiService = DoubleCheck.provider(new ApiServiceFactory(module, 0));
        Provider<RemoteService> remoteService = DoubleCheck.provider(new ServiceFactory(module, 1));
        Provider<AnimeRepository> animeRepository = DoubleCheck.provider(() -> new AnimeRepository(apiService.get()));
        Provider<repository> detailsRepository = DoubleCheck.provider(() -> new repository((ApiService) new KeyFactory(module, 1).get()));
        Provider<authRepository> authRepository = DoubleCheck.provider(() -> new authRepository((ApiService) new NameServiceFactory(module, 1).get()));
        Provider<CasterRepository> casterRepository = DoubleCheck.provider(() -> new CasterRepository(remoteService.get()));
        Provider<EasyPlexDatabase> database = DoubleCheck.provider(new RoomFactory(module, app, 0));

        bind(Application.class, app);
        bind(AppSettings.class, settings);
        bind(ApiService.class, apiService);
        bind(RemoteService.class, remoteService);
        bind(AnimeRepository.class, animeRepository);
        bind(repository.class, detailsRepository);
        bind(authRepository.class, authRepository);
        bind(CasterRepository.class, casterRepository);
        bind(EasyPlexDatabase.class, database);
        bind(PrimaryDao.class, DoubleCheck.provider(new DatabaseFactory(module, database, 0)));
        bind(ChannelSelectListener.class, DoubleCheck.provider(new DatabaseFactory(module, database, 2)));
        bind(LocalDao.class, DoubleCheck.provider(new PreferenceDaoFactory(module, database, 3)));
        bind(AppHelper.class, new HelperFactory(module, 0));
        bind(ProviderHelper.class, new HelperFactory(module, 1));
        bind(Analytics.class, new AnalyticsFactory(module));

        viewModels.put(HomeViewModel.class, new HomeViewModel_Factory(animeRepository, settings));
        viewModels.put(GenresViewModel.class, new GenresViewModel_Factory(animeRepository, casterRepository, settings));
        viewModels.put(CastersViewModel.class, new CastersViewModel_Factory(animeRepository, casterRepository, settings));
        viewModels.put(LoginViewModel.class, new LoginViewModel_Factory(authRepository));
        bind(ViewModelProvider.Factory.class, () -> new ViewModelFactory(viewModels));
    }

    public <T> void bind(Class<T> type, Provider<?> provider) {
        bindings.put(type, provider);
    }

    /** Makes the view models from their factories. */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final Map<Class<? extends ViewModel>, Provider<?>> viewModels;

        public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<?>> viewModels) {
            this.viewModels = viewModels;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Provider<?> provider = viewModels.get(modelClass);
            if (provider == null) {
                throw new IllegalArgumentException("No factory for " + modelClass.getName());
            }
            return modelClass.cast(provider.get());
        }
    }
}
