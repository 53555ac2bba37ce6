/*
 * Dagger factory whose single provider supplies a different input per index: a DataSource for 0,
 * the Application for 1 and 2, and the Room database for any other index. Index 0 wraps the data
 * source in a new Repository, 1 reads the stored cuepoint, 2 yields a Boolean from a stored flag,
 * and the rest return the database's local DAO.
 */
package app.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Preconditions;
import com.stringcare.library.SC;
import com.pritavan.data.local.EasyPlexDatabase;

import db.LocalDao;

public final class PreferenceDaoFactory implements Factory {
    public final int caseIndex;
    public final Provider provider;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                StreamHostOwner streamHostOwner0 = this.module;
                datasource.DataSource dataSource = (datasource.DataSource) this.provider.get();
                streamHostOwner0.getClass();
                return new repository.Repository(dataSource);
            case 1:
                StreamHostOwner streamHostOwner = this.module;
                Application application = (Application) this.provider.get();
                streamHostOwner.getClass();
                // The AppSettings default passes through SC.b before use; a stored value is
                // returned as saved.
                String cuepoint = application.getSharedPreferences("Preferences", 0).getString("cuepoint", SC.b(settings.AppSettings.defaultCuepoint));
                Preconditions.checkNotNullFromProvides(cuepoint);
                return cuepoint;
            case 2:
                StreamHostOwner streamHostOwner2 = this.module;
                Application application2 = (Application) this.provider.get();
                streamHostOwner2.getClass();
                // True unless the stored value equals the check value
                String isHide = application2.getSharedPreferences("Preferences", 0).getString(config.ConfigClient.preferenceKey(), String.valueOf(StreamHostOwner.provideCheckValue().equals(StreamHostOwner.provideCheckValue())));
                // With no stored entry the default is the text true, since the check value equals
                // itself, so the result is false only when the check value is itself the text
                // true; the boolean is returned boxed.
                return !isHide.equals(StreamHostOwner.provideCheckValue());

            default:
                StreamHostOwner streamHostOwner3 = this.module;
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) this.provider.get();
                streamHostOwner3.getClass();
                LocalDao localDao = easyPlexDatabase.localDao();
                Preconditions.checkNotNullFromProvides(localDao);
                return localDao;

        }
    }

    public PreferenceDaoFactory(StreamHostOwner module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }


}
