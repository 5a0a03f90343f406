/*
 * Injects a JNApprovalFragment by writing the fragment DispatchingAndroidInjector into its field.
 * injectMembers resolves the provider and hands the value to the static
 * injectDispatchingAndroidInjector. Callers can also call that method directly with a value they
 * already hold.
 */
package com.synodex.welverix.screen.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JNApprovalFragment_MembersInjector implements MembersInjector<JNApprovalFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public JNApprovalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<JNApprovalFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new JNApprovalFragment_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(JNApprovalFragment instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(JNApprovalFragment instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // A plain field write, so the field must be visible within this package. A null argument is
    // stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
