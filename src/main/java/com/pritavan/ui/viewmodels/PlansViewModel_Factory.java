/*
 * A Dagger Factory that resolves authRepository only when get() runs.
 */
package com.pritavan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import data.authRepository;

/**
 * Each get() returns a new PlansViewModel built from authRepository.
 */
public final class PlansViewModel_Factory implements Factory {
    public final Provider<authRepository> authRepositoryProvider;

    public PlansViewModel_Factory(Provider<authRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The PlansViewModel constructor starts the plans request, so every get() call sends a new
        // request to the server.
        return new PlansViewModel(authRepositoryProvider.get());
    }
}
