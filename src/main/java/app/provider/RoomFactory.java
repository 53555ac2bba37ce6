/*
 * Dagger factory where index 0 builds the app's Room database and any other index returns a
 * Boolean that is true only when the settings flag from StreamHostOwner.provideSettings equals 1.
 * Both read the Application from the provider.
 */
package app.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pritavan.data.local.EasyPlexDatabase;

public final class RoomFactory implements Factory {
    public final int caseIndex;
    public final Provider provider;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            default:
                Application application = (Application) this.provider.get();
                module.getClass();
                return StreamHostOwner.provideSettings(application).getSettings().getFlag() == 1;
            case 0:
                Application app2 = (Application) this.provider.get();
                module.getClass();
                RoomDatabase.Builder builder = Room.databaseBuilder(app2, EasyPlexDatabase.class, "easyplex.db");
                // Main-thread queries are allowed, and on a schema version with no migration Room
                // drops and recreates the tables, losing stored data.
                builder.allowMainThreadQueries();
                builder.fallbackToDestructiveMigration();
                return (EasyPlexDatabase) builder.build();
        }

    }

    public RoomFactory(StreamHostOwner module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }


}
