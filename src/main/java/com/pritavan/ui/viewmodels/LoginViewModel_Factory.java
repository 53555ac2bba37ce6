package com.pritavan.ui.viewmodels;

import data.authRepository;

import factories.DependencyFactory;

import providers.DependencyProvider;

/**
 * Each get() resolves the authRepository provider and returns a new LoginViewModel.
 */
public final class LoginViewModel_Factory implements DependencyFactory {
  public final DependencyProvider<authRepository> repositoryProvider;

  public LoginViewModel_Factory(DependencyProvider<authRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    authRepository repository = repositoryProvider.get();
    return new LoginViewModel(repository);
  }
}
