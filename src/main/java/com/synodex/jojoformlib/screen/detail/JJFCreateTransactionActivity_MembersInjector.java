/*
 * Fills the view model factory and router service fields of a JJFCreateTransactionActivity.
 * Assignment goes through the static setters of JJFBaseTransactionActivity_MembersInjector, which
 * requires the activity to extend JJFBaseTransactionActivity. The two providers are fixed at
 * construction.
 */
package com.synodex.jojoformlib.screen.detail;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJFCreateTransactionActivity_MembersInjector implements MembersInjector<JJFCreateTransactionActivity> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  public JJFCreateTransactionActivity_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  public static MembersInjector<JJFCreateTransactionActivity> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJFCreateTransactionActivity_MembersInjector(jjuViewModelFactoryProvider, jjuRouterServiceProvider);
  }

  @Override
  public void injectMembers(JJFCreateTransactionActivity instance) {
    // Each call resolves both providers again. Assignments run in the same order the base injector
    // uses.
    JJFBaseTransactionActivity_MembersInjector.injectJjuViewModelFactory(
        instance, jjuViewModelFactoryProvider.get());
    JJFBaseTransactionActivity_MembersInjector.injectJjuRouterService(
        instance, jjuRouterServiceProvider.get());
  }
}
