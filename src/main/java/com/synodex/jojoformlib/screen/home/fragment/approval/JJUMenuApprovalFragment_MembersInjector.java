/*
 * Injects two fields into a JJUMenuApprovalFragment for Dagger: a DispatchingAndroidInjector of
 * fragments and a JJUViewModelFactory. The constructor or create stores one provider per field.
 * injectMembers reads each provider and passes the value to a matching static setter. The setter
 * writes the field directly, so the field must be visible from this package.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JJUMenuApprovalFragment_MembersInjector implements MembersInjector<JJUMenuApprovalFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  public JJUMenuApprovalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
  }

  public static MembersInjector<JJUMenuApprovalFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    return new JJUMenuApprovalFragment_MembersInjector(dispatchingAndroidInjectorProvider, jjuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JJUMenuApprovalFragment instance) {
    // Each provider is read once per call, in this order; if the first provider throws, injection
    // stops before the view model factory field is set.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(JJUMenuApprovalFragment instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // A plain assignment with no null check, so a null passed by the caller is stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectJjuViewModelFactory(JJUMenuApprovalFragment instance,
      JJUViewModelFactory jjuViewModelFactory) {
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }
}
