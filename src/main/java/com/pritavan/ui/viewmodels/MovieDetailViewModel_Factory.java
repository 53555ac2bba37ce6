package com.pritavan.ui.viewmodels;

import dagger.internal.Factory;

import data.AnimeRepository;
import data.MediaRepository;

import javax.inject.Provider;

import settings.AppSettings;

/**
 * Each get() resolves the three providers and returns a new MovieDetailViewModel, in the
 * constructor's order: the media repository, the catalogue's repository, then AppSettings.
 */
public final class MovieDetailViewModel_Factory implements Factory {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<AnimeRepository> repositoryProvider;

  public final Provider<AppSettings> settingsProvider;

  public MovieDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnimeRepository> repositoryProvider, Provider<AppSettings> settingsProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new MovieDetailViewModel(mediaRepositoryProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
