/*
 * Injects a JJUViewModelFactory and a JJFRouter into a JJUApprovalUserFragment for Dagger.
 * Providers for both are stored at construction. injectMembers pulls one value from each and hands
 * it to a static setter that assigns the fragment field. The setters can also be called on their
 * own with values the caller already holds.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval.child;

import com.synodex.jojoformlib.screen.JJFRouter;
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJUApprovalUserFragment_MembersInjector implements MembersInjector<JJUApprovalUserFragment> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  private final Provider<JJFRouter> jjfRouterProvider;

  public JJUApprovalUserFragment_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJFRouter> jjfRouterProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
    this.jjfRouterProvider = jjfRouterProvider;
  }

  public static MembersInjector<JJUApprovalUserFragment> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJFRouter> jjfRouterProvider) {
    return new JJUApprovalUserFragment_MembersInjector(jjuViewModelFactoryProvider, jjfRouterProvider);
  }

  @Override
  public void injectMembers(JJUApprovalUserFragment instance) {
    // The view model factory is fetched and set before the router, so if its provider throws, the
    // router field is left untouched.
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
    injectJjfRouter(instance, jjfRouterProvider.get());
  }

  public static void injectJjuViewModelFactory(JJUApprovalUserFragment instance,
      JJUViewModelFactory jjuViewModelFactory) {
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }

  public static void injectJjfRouter(JJUApprovalUserFragment instance, JJFRouter jjfRouter) {
    instance.jjfRouter = jjfRouter;
  }
}
