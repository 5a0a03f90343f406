/*
 * A Dagger MembersInjector that sets the dispatchingAndroidInjector and injectorWrapper fields of
 * JJUBaseApplication. injectMembers fetches one value from each provider at the time of the call
 * and passes it to the matching static setter. The static setters can also be called directly with
 * values already in hand.
 */
package com.synodex.jojoutilitieslib.utilities;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.InjectorWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the two fields declared on JJUBaseApplication; the app's own application injector calls
 * its static setters for its instance.
 */
public final class JJUBaseApplication_MembersInjector implements MembersInjector<JJUBaseApplication> {
  /**
   * Providers are stored, not values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<InjectorWrapper> injectorWrapperProvider;

  public JJUBaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<InjectorWrapper> injectorWrapperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.injectorWrapperProvider = injectorWrapperProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<JJUBaseApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<InjectorWrapper> injectorWrapperProvider) {
    return new JJUBaseApplication_MembersInjector(
        dispatchingAndroidInjectorProvider, injectorWrapperProvider);
  }

  @Override
  public void injectMembers(JJUBaseApplication instance) {
    // Each provider's get is called exactly once per injection, the dispatching injector first.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectInjectorWrapper(instance, injectorWrapperProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      JJUBaseApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Writes the field directly, so the field must be visible from this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectInjectorWrapper(JJUBaseApplication instance, InjectorWrapper injectorWrapper) {
    instance.injectorWrapper = injectorWrapper;
  }
}
