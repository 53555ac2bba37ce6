/*
 * Supplies CastersViewModel instances for dependency injection: each get() call reads the anime
 * repository, the caster repository and the settings from their providers and passes them, in that
 * order, to a new CastersViewModel, so every call builds a separate view model.
 */
package com.pritavan.ui.viewmodels;

import data.AnimeRepository;

import dagger.internal.Factory;

import settings.AppSettings;

import javax.inject.Provider;

import remote.CasterRepository;

public final class CastersViewModel_Factory implements Factory {
  public final Provider<AnimeRepository> apiProvider;

  public final Provider<CasterRepository> repositoryProvider;

  public final Provider<AppSettings> sessionProvider;

  public CastersViewModel_Factory(Provider<AnimeRepository> apiProvider,
      Provider<CasterRepository> repositoryProvider,
      Provider<AppSettings> sessionProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    AnimeRepository api = apiProvider.get();
    CasterRepository repository = repositoryProvider.get();
    AppSettings session = sessionProvider.get();
    return new CastersViewModel(api, repository, session);
  }
}
