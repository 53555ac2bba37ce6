/*
 * Asks the provider for an authRepository on each get() and passes it to a new SettingsViewModel,
 * whose disposables and LiveData belong to that instance alone; callers cast the Object result.
 */
package com.pritavan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import data.authRepository;

/**
 * Each get() returns a new SettingsViewModel built from authRepository.
 */
public final class SettingsViewModel_Factory implements Factory {
    public final Provider<authRepository> authRepositoryProvider;

    public SettingsViewModel_Factory(Provider<authRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new SettingsViewModel(authRepositoryProvider.get());
    }
}
