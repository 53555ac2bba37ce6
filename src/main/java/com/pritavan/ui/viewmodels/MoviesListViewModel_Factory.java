/*
 * A Dagger Factory that resolves the repository provider only when get() builds a view model.
 */
package com.pritavan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import data.AnimeRepository;

/**
 * Each get() returns a new MoviesListViewModel built from the repository.
 */
public final class MoviesListViewModel_Factory implements Factory {
    public final Provider<AnimeRepository> repositoryProvider;

    public MoviesListViewModel_Factory(Provider<AnimeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a separate instance with its own history LiveData.
        return new MoviesListViewModel(repositoryProvider.get());
    }
}
