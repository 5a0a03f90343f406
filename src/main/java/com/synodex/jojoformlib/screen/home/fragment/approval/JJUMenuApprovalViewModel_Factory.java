/*
 * Builds JJUMenuApprovalViewModel instances for Dagger from a provided list of
 * JJUMenuApprovalModel entries. get delegates to provideInstance, which reads the list provider at
 * that moment and passes the list to the constructor. newJJUMenuApprovalViewModel skips the
 * provider and takes a list the caller already has.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class JJUMenuApprovalViewModel_Factory implements Factory<JJUMenuApprovalViewModel> {
  private final Provider<List<JJUMenuApprovalModel>> approvalMenuListProvider;

  public JJUMenuApprovalViewModel_Factory(
      Provider<List<JJUMenuApprovalModel>> approvalMenuListProvider) {
    this.approvalMenuListProvider = approvalMenuListProvider;
  }

  @Override
  public JJUMenuApprovalViewModel get() {
    return provideInstance(approvalMenuListProvider);
  }

  public static JJUMenuApprovalViewModel provideInstance(
      Provider<List<JJUMenuApprovalModel>> approvalMenuListProvider) {
    // A new view model is built on every call, and the list is whatever the provider yields for
    // that call.
    return new JJUMenuApprovalViewModel(approvalMenuListProvider.get());
  }

  public static JJUMenuApprovalViewModel_Factory create(
      Provider<List<JJUMenuApprovalModel>> approvalMenuListProvider) {
    return new JJUMenuApprovalViewModel_Factory(approvalMenuListProvider);
  }

  public static JJUMenuApprovalViewModel newJJUMenuApprovalViewModel(
      List<JJUMenuApprovalModel> approvalMenuList) {
    return new JJUMenuApprovalViewModel(approvalMenuList);
  }
}
