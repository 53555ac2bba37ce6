package com.pritavan.ui.viewmodels;

import data.AnimeRepository;
import data.repository;

import factories.DependencyFactory;

import prefs.AppSettings;

import providers.DependencyProvider;

/**
 * Builds AnimeViewModel from three providers. The argument order must match the constructor:
 * repository, then AnimeRepository, then AppSettings.
 */
public final class AnimeViewModel_Factory implements DependencyFactory {
  public final DependencyProvider<repository> repositoryProvider;

  public final DependencyProvider<AnimeRepository> apiProvider;

  public final DependencyProvider<AppSettings> sessionProvider;

  public AnimeViewModel_Factory(DependencyProvider<repository> repositoryProvider,
      DependencyProvider<AnimeRepository> apiProvider,
      DependencyProvider<AppSettings> sessionProvider) {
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
