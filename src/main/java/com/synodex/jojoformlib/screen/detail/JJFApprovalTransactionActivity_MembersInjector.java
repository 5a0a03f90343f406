/*
 * Fills the view model factory and router service fields of a JJFApprovalTransactionActivity. It
 * assigns no fields itself: injectMembers hands the instance to the static setters of
 * JJFBaseTransactionActivity_MembersInjector. This compiles only while the activity is a
 * JJFBaseTransactionActivity, because those setters take that type.
 */
package com.synodex.jojoformlib.screen.detail;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJFApprovalTransactionActivity_MembersInjector implements MembersInjector<JJFApprovalTransactionActivity> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  public JJFApprovalTransactionActivity_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  public static MembersInjector<JJFApprovalTransactionActivity> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJFApprovalTransactionActivity_MembersInjector(jjuViewModelFactoryProvider, jjuRouterServiceProvider);
  }

  @Override
  public void injectMembers(JJFApprovalTransactionActivity instance) {
    // Both providers are resolved at call time. The view model factory is written before the
    // router service.
    JJFBaseTransactionActivity_MembersInjector.injectJjuViewModelFactory(
        instance, jjuViewModelFactoryProvider.get());
    JJFBaseTransactionActivity_MembersInjector.injectJjuRouterService(
        instance, jjuRouterServiceProvider.get());
  }
}
