/*
 * Fills the view model factory and router service fields of a JJFDetailTransactionActivity. It
 * delegates the writes to the static setters of JJFBaseTransactionActivity_MembersInjector, so the
 * activity must be a subclass of JJFBaseTransactionActivity. Any change to those base setters
 * reaches this injector too.
 */
package com.synodex.jojoformlib.screen.detail;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJFDetailTransactionActivity_MembersInjector implements MembersInjector<JJFDetailTransactionActivity> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  public JJFDetailTransactionActivity_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  public static MembersInjector<JJFDetailTransactionActivity> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJFDetailTransactionActivity_MembersInjector(jjuViewModelFactoryProvider, jjuRouterServiceProvider);
  }

  @Override
  public void injectMembers(JJFDetailTransactionActivity instance) {
    // Both providers are queried on every injection. The view model factory is assigned before the
    // router service.
    JJFBaseTransactionActivity_MembersInjector.injectJjuViewModelFactory(
        instance, jjuViewModelFactoryProvider.get());
    JJFBaseTransactionActivity_MembersInjector.injectJjuRouterService(
        instance, jjuRouterServiceProvider.get());
  }
}
