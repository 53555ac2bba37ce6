/*
 * A Dagger Factory that keeps its two providers and resolves neither at construction; both are
 * consulted only when get() runs.
 */
package com.pritavan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * Each get() returns a new CategoriesViewModel built from CasterRepository and AppSettings.
 */
public final class CategoriesViewModel_Factory implements Factory {
    public final Provider<CasterRepository> repositoryProvider;
    public final Provider<AppSettings> sessionProvider;

    public CategoriesViewModel_Factory(Provider<CasterRepository> repositoryProvider,
            Provider<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's order, repository first and then settings.
        // Because the Factory type is raw, get() returns Object and callers must cast.
        return new CategoriesViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
