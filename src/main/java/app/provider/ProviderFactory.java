/*
 * Dagger factory that takes the Application from its provider and returns
 * StreamHostOwner.provideSettings for it; the provider is read before the module null check, and
 * each get call repeats both.
 */
package app.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

public final class ProviderFactory implements Factory {
    public final Provider<Application> provider;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        Application app = this.provider.get();
        module.getClass();
        return StreamHostOwner.provideSettings(app);
    }

    public ProviderFactory(StreamHostOwner module, Provider<Application> provider) {
        this.module = module;
        this.provider = provider;
    }
}
