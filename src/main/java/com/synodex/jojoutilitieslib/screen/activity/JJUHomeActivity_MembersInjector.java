/*
 * Dagger members injector for the home activity. injectMembers takes one instance from each
 * provider at each call and writes it straight into the activity's fields, the controller first
 * and then the fragment injector. The static setters are public so the injectors of subclasses can
 * set the same two fields.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the home activity's controller and the injector of the fragments it hosts. The static
 * helpers are shared with the injectors of its subclasses.
 */
public final class JJUHomeActivity_MembersInjector implements MembersInjector<JJUHomeActivity> {
  /**
   * Read only in injectMembers, so the provider's scope decides whether activities share a
   * controller.
   */
  private final Provider<JJUHomeController> controllerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public JJUHomeActivity_MembersInjector(
      Provider<JJUHomeController> controllerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.controllerProvider = controllerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<JJUHomeActivity> create(
      Provider<JJUHomeController> controllerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    // Only wraps the providers; nothing is fetched until injectMembers runs.
    return new JJUHomeActivity_MembersInjector(controllerProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(JJUHomeActivity instance) {
    injectController(instance, controllerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * A plain field write, so the field can't be private and no null check is made.
   */
  public static void injectController(JJUHomeActivity instance, JJUHomeController controller) {
    instance.controller = controller;
  }

  public static void injectDispatchingAndroidInjector(
      JJUHomeActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
