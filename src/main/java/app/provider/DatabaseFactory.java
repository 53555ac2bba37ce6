/*
 * Dagger factory that serves three bindings by index: 0 gives the primary DAO and any index other
 * than 0 or 1 gives the object from the database's channelSelectListener method, both taken from
 * the Room database the provider supplies, while 1 reads a cuepoint URL from the app's shared
 * preferences. The single provider must therefore yield the database for those indexes and the
 * Application for index 1.
 */
package app.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Preconditions;
import com.pritavan.data.local.EasyPlexDatabase;

public final class DatabaseFactory implements Factory {
    public final int caseIndex;
    public final Provider provider;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        switch (this.caseIndex) {

            case 1:
                StreamHostOwner streamHostOwner = this.module;
                Application application = (Application) this.provider.get();
                streamHostOwner.getClass();
                // Mode 0 is private; when the key is absent the AppSettings default is returned,
                // so the result is null only if that default is null, which the next check
                // rejects.
                String url = application.getSharedPreferences("Preferences", 0).getString("cuepointUrl", settings.AppSettings.defaultCuepointUrl);
                Preconditions.checkNotNullFromProvides(url);
                return url;
            default:
                StreamHostOwner streamHostOwner2 = this.module;
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) this.provider.get();
                streamHostOwner2.getClass();
                db.ChannelSelectListener listener = easyPlexDatabase.channelSelectListener();
                Preconditions.checkNotNullFromProvides(listener);
                return listener;
            case 0:
                StreamHostOwner streamHostOwner3 = this.module;
                EasyPlexDatabase easyPlexDatabase3 = (EasyPlexDatabase) this.provider.get();
                streamHostOwner3.getClass();
                db.PrimaryDao primaryDao = easyPlexDatabase3.primaryDao();
                Preconditions.checkNotNullFromProvides(primaryDao);
                return primaryDao;
        }
    }

    public DatabaseFactory(StreamHostOwner module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }


}
