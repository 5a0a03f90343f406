/*
 * Sets jjuViewModelFactory and jjuRouterService on a JJFBaseTransactionActivity. Its static
 * setters are shared: the approval, create and detail transaction injectors all call them, so
 * renaming or retyping either field affects all three. injectMembers resolves both providers on
 * each call and assigns the fields in a fixed order.
 */
package com.synodex.jojoformlib.screen.detail;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJFBaseTransactionActivity_MembersInjector implements MembersInjector<JJFBaseTransactionActivity> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  public JJFBaseTransactionActivity_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  public static MembersInjector<JJFBaseTransactionActivity> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJFBaseTransactionActivity_MembersInjector(jjuViewModelFactoryProvider, jjuRouterServiceProvider);
  }

  @Override
  public void injectMembers(JJFBaseTransactionActivity instance) {
    // The view model factory is set before the router service. Neither value is checked for null.
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
    injectJjuRouterService(instance, jjuRouterServiceProvider.get());
  }

  /**
   * Takes the base type, so any subclass instance can be passed; the field must remain reachable
   * from this package.
   */
  public static void injectJjuViewModelFactory(JJFBaseTransactionActivity instance,
      JJUViewModelFactory jjuViewModelFactory) {
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }

  public static void injectJjuRouterService(JJFBaseTransactionActivity instance,
      JJURouterService jjuRouterService) {
    instance.jjuRouterService = jjuRouterService;
  }
}
