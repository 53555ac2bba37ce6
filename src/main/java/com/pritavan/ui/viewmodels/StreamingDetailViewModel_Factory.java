package com.pritavan.ui.viewmodels;

import dagger.internal.Factory;

import data.repository;

import javax.inject.Provider;

import settings.AppSettings;

/**
 * Each get() resolves both providers and returns a new StreamingDetailViewModel, in the
 * constructor's order: the details repository, then AppSettings.
 */
public final class StreamingDetailViewModel_Factory implements Factory {
  public final Provider<repository> repositoryProvider;

  public final Provider<AppSettings> settingsProvider;

  public StreamingDetailViewModel_Factory(Provider<repository> repositoryProvider,
      Provider<AppSettings> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), settingsProvider.get());
  }
}
