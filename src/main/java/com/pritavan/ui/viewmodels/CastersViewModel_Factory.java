package com.pritavan.ui.viewmodels;

import data.AnimeRepository;

import factories.DependencyFactory;

import prefs.AppSettings;

import providers.DependencyProvider;

import remote.CasterRepository;

/**
 * Produces a new CastersViewModel on every get(). All three providers are resolved each time, in
 * the order api, repository, session.
 */
public final class CastersViewModel_Factory implements DependencyFactory {
  public final DependencyProvider<AnimeRepository> apiProvider;

  public final DependencyProvider<CasterRepository> repositoryProvider;

  public final DependencyProvider<AppSettings> sessionProvider;

  public CastersViewModel_Factory(DependencyProvider<AnimeRepository> apiProvider,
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
    return new CastersViewModel(api);
  }
}
