/*
 * Fills the three injected fields of a JJUBoardingActivity. injectMembers takes one value from
 * each provider, in the order fragment injector, router, view model factory, and passes each to a
 * static setter that writes the activity's field directly. The static setters can also be called
 * alone to set a single field. create only wraps the providers, and nothing is fetched from them
 * until injectMembers runs.
 */
package com.synodex.jojoutilitieslib.screen.boading;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the boarding activity's fragment injector (for its pages), the app's router and the view
 * model factory.
 */
public final class JJUBoardingActivity_MembersInjector implements MembersInjector<JJUBoardingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<JJURouterService> routerProvider;

  private final Provider<JJUViewModelFactory> jJUViewModelFactoryProvider;

  public JJUBoardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJURouterService> routerProvider,
      Provider<JJUViewModelFactory> jJUViewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.routerProvider = routerProvider;
    this.jJUViewModelFactoryProvider = jJUViewModelFactoryProvider;
  }

  public static MembersInjector<JJUBoardingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJURouterService> routerProvider,
      Provider<JJUViewModelFactory> jJUViewModelFactoryProvider) {
    return new JJUBoardingActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, routerProvider, jJUViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JJUBoardingActivity instance) {
    // Each call asks every provider again. Whether the same injector, router or factory comes back
    // depends on how the providers are scoped.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectJJUViewModelFactory(instance, jJUViewModelFactoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(JJUBoardingActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Assigns the field directly, so the field must be visible from this package. Whatever the
    // provider returned, null included, is stored as it is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectRouter(JJUBoardingActivity instance, JJURouterService router) {
    instance.router = router;
  }

  public static void injectJJUViewModelFactory(JJUBoardingActivity instance,
      JJUViewModelFactory jJUViewModelFactory) {
    instance.jJUViewModelFactory = jJUViewModelFactory;
  }
}
