package com.pritavan.ui.viewmodels;

import data.AnimeRepository;

import factories.DependencyFactory;

import prefs.AppSettings;

import providers.DependencyProvider;

/**
 * Each get() resolves both providers and returns a new HomeViewModel built from AnimeRepository
 * and AppSettings, in that order.
 */
public final class HomeViewModel_Factory implements DependencyFactory {
  public final DependencyProvider<AnimeRepository> apiProvider;

  public final DependencyProvider<AppSettings> sessionProvider;

  public HomeViewModel_Factory(DependencyProvider<AnimeRepository> apiProvider,
      DependencyProvider<AppSettings> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    AnimeRepository api = apiProvider.get();
    AppSettings session = sessionProvider.get();
    return new HomeViewModel(api, session);
  }
}
