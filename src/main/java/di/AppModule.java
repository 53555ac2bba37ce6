package di;

import android.content.Context;

import com.pritavan.PritavanApp;
import com.pritavan.data.local.EasyPlexDatabase;

import repository.DownloadsRepository;
import settings.SettingsRepository;

/**
 * What the download manager's parts take from the application, for those that are not injected
 * (the downloads screen's view models, the engine, the service).
 */
public final class AppModule {

    private static DownloadsRepository downloadsRepository;
    private static Context repositoryApp;

    private AppModule() {
    }

    /** The one downloads store of the running app, over its database. */
    public static synchronized DownloadsRepository provideDownloadsRepository(Context context) {
        Context app = context.getApplicationContext();
        if (downloadsRepository == null || (repositoryApp != null && repositoryApp != app)) {
            repositoryApp = app;
            EasyPlexDatabase database = (EasyPlexDatabase) ((PritavanApp) app).graph.bindings.get(EasyPlexDatabase.class).get();
            downloadsRepository = new DownloadsRepository(database.downloadInfoDao());
        }
        return downloadsRepository;
    }

    public static SettingsRepository provideSettings(Context context) {
        return new SettingsRepository(context);
    }
}
