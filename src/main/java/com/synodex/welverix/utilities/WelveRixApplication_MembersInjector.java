/*
 * Injects a WelveRixApplication by asking two providers for a dispatching activity injector and an
 * injector wrapper, then handing each value to the base application's static injection helpers.
 * create and the constructor only store the providers, and the values are fetched when
 * injectMembers runs.
 */
package com.synodex.welverix.utilities;

import android.app.Activity;

import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication_MembersInjector;
import com.synodex.jojoutilitieslib.inject.InjectorWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Only the two fields declared on JJUBaseApplication are set here, through that class's own
 * injector helpers, so WelveRixApplication gets the same injection as its base.
 */
public final class WelveRixApplication_MembersInjector implements MembersInjector<WelveRixApplication> {
  /**
   * The provider is read on each injectMembers call, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<InjectorWrapper> injectorWrapperProvider;

  public WelveRixApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<InjectorWrapper> injectorWrapperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.injectorWrapperProvider = injectorWrapperProvider;
  }

  /**
   * Builds a new injector around the given providers without calling either of them.
   */
  public static MembersInjector<WelveRixApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<InjectorWrapper> injectorWrapperProvider) {
    return new WelveRixApplication_MembersInjector(
        dispatchingAndroidInjectorProvider, injectorWrapperProvider);
  }

  @Override
  public void injectMembers(WelveRixApplication instance) {
    // The dispatching injector is set before the wrapper, and each provider's get is called afresh
    // for this instance.
    JJUBaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    JJUBaseApplication_MembersInjector.injectInjectorWrapper(instance, injectorWrapperProvider.get());
  }
}
