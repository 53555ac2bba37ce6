/*
 * Supplies HomeViewModel instances for injection: each get() call reads the anime repository and
 * the settings from their providers and builds a new HomeViewModel.
 */
package com.pritavan.ui.viewmodels;

import data.AnimeRepository;

import dagger.internal.Factory;

import settings.AppSettings;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory {
  public final Provider<AnimeRepository> apiProvider;

  public final Provider<AppSettings> sessionProvider;

  public HomeViewModel_Factory(Provider<AnimeRepository> apiProvider,
      Provider<AppSettings> sessionProvider) {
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
