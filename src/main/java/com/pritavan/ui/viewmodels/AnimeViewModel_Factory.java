/*
 * Supplies AnimeViewModel instances for dependency injection: the constructor keeps three
 * providers, and each get() call asks each provider for its value and passes the repository, the
 * anime repository and the settings, in that order, to a new AnimeViewModel, so every call builds
 * a separate view model.
 */
package com.pritavan.ui.viewmodels;

import data.AnimeRepository;
import data.repository;

import dagger.internal.Factory;

import settings.AppSettings;

import javax.inject.Provider;

public final class AnimeViewModel_Factory implements Factory {
  public final Provider<repository> repositoryProvider;

  public final Provider<AnimeRepository> apiProvider;

  public final Provider<AppSettings> sessionProvider;

  public AnimeViewModel_Factory(Provider<repository> repositoryProvider,
      Provider<AnimeRepository> apiProvider,
      Provider<AppSettings> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    repository repository = repositoryProvider.get();
    AnimeRepository api = apiProvider.get();
    AppSettings session = sessionProvider.get();
    return new AnimeViewModel(repository, api, session);
  }
}
