/*
 * Resolves the repository provider and then the session provider, in the constructor's parameter
 * order, and builds a new StreamingGenresViewModel on each get(). Each instance builds its own
 * paging config with pages of 12, and callers cast the Object result.
 */
package com.pritavan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * Each get() returns a new StreamingGenresViewModel built from CasterRepository and AppSettings.
 */
public final class StreamingGenresViewModel_Factory implements Factory {
    public final Provider<CasterRepository> repositoryProvider;
    public final Provider<AppSettings> sessionProvider;

    public StreamingGenresViewModel_Factory(Provider<CasterRepository> repositoryProvider,
            Provider<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new StreamingGenresViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
