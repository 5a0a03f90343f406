/*
 * Creates JJUApprovalUserViewModel objects for Dagger with no dependencies. create always returns
 * the one shared factory held in INSTANCE, while get and provideInstance build a new view model on
 * each call.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval.child;

import dagger.internal.Factory;

public final class JJUApprovalUserViewModel_Factory implements Factory<JJUApprovalUserViewModel> {
  private static final JJUApprovalUserViewModel_Factory INSTANCE = new JJUApprovalUserViewModel_Factory();

  @Override
  public JJUApprovalUserViewModel get() {
    return provideInstance();
  }

  public static JJUApprovalUserViewModel provideInstance() {
    return new JJUApprovalUserViewModel();
  }

  public static JJUApprovalUserViewModel_Factory create() {
    return INSTANCE;
  }

  public static JJUApprovalUserViewModel newJJUApprovalUserViewModel() {
    return new JJUApprovalUserViewModel();
  }
}
