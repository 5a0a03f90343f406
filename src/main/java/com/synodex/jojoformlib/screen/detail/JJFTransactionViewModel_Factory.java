/*
 * Builds JJFTransactionViewModel with its no-argument constructor. create returns the shared
 * INSTANCE, while get and newJJFTransactionViewModel each return a freshly constructed view model.
 */
package com.synodex.jojoformlib.screen.detail;

import dagger.internal.Factory;

public final class JJFTransactionViewModel_Factory implements Factory<JJFTransactionViewModel> {
  private static final JJFTransactionViewModel_Factory INSTANCE = new JJFTransactionViewModel_Factory();

  @Override
  public JJFTransactionViewModel get() {
    return provideInstance();
  }

  public static JJFTransactionViewModel provideInstance() {
    return new JJFTransactionViewModel();
  }

  public static JJFTransactionViewModel_Factory create() {
    return INSTANCE;
  }

  public static JJFTransactionViewModel newJJFTransactionViewModel() {
    return new JJFTransactionViewModel();
  }
}
