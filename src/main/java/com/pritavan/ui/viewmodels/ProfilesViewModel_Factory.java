/*
 * Hands the injected repository to a new view model on each call; get() is typed Object, as the
 * raw Factory asks, so callers cast the result.
 */
package com.pritavan.ui.viewmodels;

import data.authRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the authRepository provider and returns a new ProfilesViewModel.
 */
public final class ProfilesViewModel_Factory implements Factory {
    public final Provider<authRepository> repositoryProvider;

    public ProfilesViewModel_Factory(Provider<authRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new ProfilesViewModel(repositoryProvider.get());
    }
}
