package com.pritavan.ui.viewmodels;

import data.AnimeRepository;

import factories.DependencyFactory;

import prefs.AppSettings;

import providers.DependencyProvider;

import remote.CasterRepository;

/**
 * Each get() resolves all three providers and returns a new GenresViewModel. The arguments follow
 * the constructor order: AnimeRepository, CasterRepository, AppSettings.
 */
public final class GenresViewModel_Factory implements DependencyFactory {
  public final DependencyProvider<AnimeRepository> apiProvider;

  public final DependencyProvider<CasterRepository> repositoryProvider;

  public final DependencyProvider<AppSettings> sessionProvider;

  public GenresViewModel_Factory(DependencyProvider<AnimeRepository> apiProvider,
      DependencyProvider<CasterRepository> repositoryProvider,
      DependencyProvider<AppSettings> sessionProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    AnimeRepository api = apiProvider.get();
    CasterRepository repository = repositoryProvider.get();
    AppSettings session = sessionProvider.get();
    return new GenresViewModel(api, repository, session);
  }
}
