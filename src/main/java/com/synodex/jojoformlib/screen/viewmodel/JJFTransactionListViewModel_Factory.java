/*
 * Builds JJFTransactionListViewModel instances for Dagger from the Android Application. get defers
 * to provideInstance, which pulls the Application from the stored provider and passes it to the
 * constructor. newJJFTransactionListViewModel instead takes an Application from the caller.
 */
package com.synodex.jojoformlib.screen.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JJFTransactionListViewModel_Factory implements Factory<JJFTransactionListViewModel> {
  private final Provider<Application> applicationProvider;

  public JJFTransactionListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JJFTransactionListViewModel get() {
    return provideInstance(applicationProvider);
  }

  public static JJFTransactionListViewModel provideInstance(
      Provider<Application> applicationProvider) {
    // The provider is read on each call, and a new view model is built each time.
    return new JJFTransactionListViewModel(applicationProvider.get());
  }

  public static JJFTransactionListViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new JJFTransactionListViewModel_Factory(applicationProvider);
  }

  public static JJFTransactionListViewModel newJJFTransactionListViewModel(Application context) {
    return new JJFTransactionListViewModel(context);
  }
}
