/*
 * Gives each get() a new UpcomingViewModel around the provided repository, so each instance has
 * its own upcoming LiveData and disposables; callers cast the Object result.
 */
package com.pritavan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import data.AnimeRepository;

/**
 * Each get() returns a new UpcomingViewModel built from the repository.
 */
public final class UpcomingViewModel_Factory implements Factory {
    public final Provider<AnimeRepository> repositoryProvider;

    public UpcomingViewModel_Factory(Provider<AnimeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new UpcomingViewModel(repositoryProvider.get());
    }
}
