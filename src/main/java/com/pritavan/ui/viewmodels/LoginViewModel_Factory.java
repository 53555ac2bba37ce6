/*
 * Supplies LoginViewModel instances for injection: each get() call reads the authRepository from
 * its provider and builds a new LoginViewModel with it.
 */
package com.pritavan.ui.viewmodels;

import data.authRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
  public final Provider<authRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<authRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    authRepository repository = repositoryProvider.get();
    return new LoginViewModel(repository);
  }
}
