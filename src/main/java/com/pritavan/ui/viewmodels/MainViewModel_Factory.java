/*
 * A Dagger Factory that holds its two providers unresolved until get() is called.
 */
package com.pritavan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import data.authRepository;
import settings.AppSettings;

/**
 * Each get() returns a new MainViewModel built from authRepository and AppSettings.
 */
public final class MainViewModel_Factory implements Factory {
    public final Provider<authRepository> authRepositoryProvider;
    public final Provider<AppSettings> settingsProvider;

    public MainViewModel_Factory(Provider<authRepository> authRepositoryProvider,
            Provider<AppSettings> settingsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's order, repository first and then settings; the
        // raw Factory type makes callers cast the Object result.
        return new MainViewModel(authRepositoryProvider.get(), settingsProvider.get());
    }
}
