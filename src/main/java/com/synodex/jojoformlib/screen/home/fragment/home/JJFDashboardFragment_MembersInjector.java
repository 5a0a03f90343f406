/*
 * Injects a JJUViewModelFactory and a JJFRouter into a JJFDashboardFragment for Dagger. The stored
 * providers are only read inside injectMembers, so construction never touches them. Each value is
 * written straight to the fragment's field by a static setter.
 */
package com.synodex.jojoformlib.screen.home.fragment.home;

import com.synodex.jojoformlib.screen.JJFRouter;
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJFDashboardFragment_MembersInjector implements MembersInjector<JJFDashboardFragment> {
  /**
   * Supplies a JJUViewModelFactory even though this field, the setter and the fragment field it
   * fills all use the jjf prefix.
   */
  private final Provider<JJUViewModelFactory> jjfViewModelFactoryProvider;

  private final Provider<JJFRouter> jjfRouterProvider;

  public JJFDashboardFragment_MembersInjector(
      Provider<JJUViewModelFactory> jjfViewModelFactoryProvider,
      Provider<JJFRouter> jjfRouterProvider) {
    this.jjfViewModelFactoryProvider = jjfViewModelFactoryProvider;
    this.jjfRouterProvider = jjfRouterProvider;
  }

  public static MembersInjector<JJFDashboardFragment> create(
      Provider<JJUViewModelFactory> jjfViewModelFactoryProvider,
      Provider<JJFRouter> jjfRouterProvider) {
    return new JJFDashboardFragment_MembersInjector(jjfViewModelFactoryProvider, jjfRouterProvider);
  }

  @Override
  public void injectMembers(JJFDashboardFragment instance) {
    // The factory is set before the router; a throw from the first provider leaves both fields
    // unset.
    injectJjfViewModelFactory(instance, jjfViewModelFactoryProvider.get());
    injectJjfRouter(instance, jjfRouterProvider.get());
  }

  public static void injectJjfViewModelFactory(JJFDashboardFragment instance,
      JJUViewModelFactory jjfViewModelFactory) {
    instance.jjfViewModelFactory = jjfViewModelFactory;
  }

  public static void injectJjfRouter(JJFDashboardFragment instance, JJFRouter jjfRouter) {
    instance.jjfRouter = jjfRouter;
  }
}
