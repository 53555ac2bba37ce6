package app.provider;

import android.app.Application;

/**
 * Returns the settings object that StreamHostOwner.provideSettings() gives for the provided
 * Application.
 */
public final class ProviderFactory implements yh.d_2 {
    public final xj.a_2<Application> provider;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        Application app = this.provider.get();
        module.getClass();
        return StreamHostOwner.provideSettings(app);
    }

    public ProviderFactory(StreamHostOwner module, xj.a_2<Application> provider) {
        this.module = module;
        this.provider = provider;
    }
}
