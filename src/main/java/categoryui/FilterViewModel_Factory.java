/*
 * Supplies FilterViewModel instances to dependency injection; nothing is cached here, so the
 * provider passed at construction decides each instance's repository.
 */
package categoryui;

import javax.inject.Provider;

import dagger.internal.Factory;
import data.AnimeRepository;

/**
 * Each get() returns a new FilterViewModel built from the repository.
 */
public final class FilterViewModel_Factory implements Factory {
    public final Provider<AnimeRepository> repositoryProvider;

    public FilterViewModel_Factory(Provider<AnimeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked on every call, so whether view models share one repository depends
        // on its scope.
        return new FilterViewModel(repositoryProvider.get());
    }
}
