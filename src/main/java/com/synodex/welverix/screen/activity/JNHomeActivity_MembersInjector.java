/*
 * Fills two injected fields of a JNHomeActivity: a fragment DispatchingAndroidInjector and a
 * JJUHomeController. Both values come from providers resolved on each injectMembers call. The
 * field writes are delegated to static helpers of JJUHomeActivity_MembersInjector.
 */
package com.synodex.welverix.screen.activity;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JNHomeActivity_MembersInjector implements MembersInjector<JNHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<JJUHomeController> controllerProvider;

  public JNHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJUHomeController> controllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<JNHomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJUHomeController> controllerProvider) {
    return new JNHomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, controllerProvider);
  }

  @Override
  public void injectMembers(JNHomeActivity instance) {
    // The fragment injector is set before the controller. Each provider's get() runs once per
    // injection, so repeated injection may hand over new instances.
    JJUHomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    JJUHomeActivity_MembersInjector.injectController(instance, controllerProvider.get());
  }
}
