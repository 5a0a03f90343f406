/*
 * Fills the jjuViewModelFactory and jjfRouter fields of a JJFApprovalTransactionListActivity from
 * two providers held since construction. injectMembers resolves both providers on every call and
 * assigns the view model factory before the router. The static setters let other code set a single
 * field with a value it already holds. They write the fields directly, so those fields must stay
 * non-private and visible from this package.
 */
package com.synodex.jojoformlib.screen.approvaltransaction;

import com.synodex.jojoformlib.screen.JJFRouter;
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJFApprovalTransactionListActivity_MembersInjector implements MembersInjector<JJFApprovalTransactionListActivity> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  private final Provider<JJFRouter> jjfRouterProvider;

  public JJFApprovalTransactionListActivity_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJFRouter> jjfRouterProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
    this.jjfRouterProvider = jjfRouterProvider;
  }

  public static MembersInjector<JJFApprovalTransactionListActivity> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJFRouter> jjfRouterProvider) {
    return new JJFApprovalTransactionListActivity_MembersInjector(jjuViewModelFactoryProvider, jjfRouterProvider);
  }

  @Override
  public void injectMembers(JJFApprovalTransactionListActivity instance) {
    // Providers are resolved per injection, so two activities share an instance only if the
    // binding behind the provider is scoped.
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
    injectJjfRouter(instance, jjfRouterProvider.get());
  }

  public static void injectJjuViewModelFactory(
      JJFApprovalTransactionListActivity instance, JJUViewModelFactory jjuViewModelFactory) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }

  public static void injectJjfRouter(JJFApprovalTransactionListActivity instance,
      JJFRouter jjfRouter) {
    instance.jjfRouter = jjfRouter;
  }
}
