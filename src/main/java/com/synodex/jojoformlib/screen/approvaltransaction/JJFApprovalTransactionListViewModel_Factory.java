/*
 * Builds JJFApprovalTransactionListViewModel through its no-argument constructor. create always
 * returns the single static INSTANCE, while get, provideInstance and
 * newJJFApprovalTransactionListViewModel each construct a fresh view model.
 */
package com.synodex.jojoformlib.screen.approvaltransaction;

import dagger.internal.Factory;

public final class JJFApprovalTransactionListViewModel_Factory implements Factory<JJFApprovalTransactionListViewModel> {
  private static final JJFApprovalTransactionListViewModel_Factory INSTANCE = new JJFApprovalTransactionListViewModel_Factory();

  @Override
  public JJFApprovalTransactionListViewModel get() {
    return provideInstance();
  }

  public static JJFApprovalTransactionListViewModel provideInstance() {
    return new JJFApprovalTransactionListViewModel();
  }

  public static JJFApprovalTransactionListViewModel_Factory create() {
    return INSTANCE;
  }

  public static JJFApprovalTransactionListViewModel newJJFApprovalTransactionListViewModel() {
    return new JJFApprovalTransactionListViewModel();
  }
}
