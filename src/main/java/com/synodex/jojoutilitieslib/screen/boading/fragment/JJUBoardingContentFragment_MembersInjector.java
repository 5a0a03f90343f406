/*
 * Injects a JJUBoardingContentFragment's view model factory. injectMembers takes one value from
 * the provider and stores it through the static setter, which can also be called on its own.
 * create only wraps the provider, and a value is fetched on each injectMembers call.
 */
package com.synodex.jojoutilitieslib.screen.boading.fragment;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the boarding page's view model factory (the boarding activity's, so the pages share its
 * view models).
 */
public final class JJUBoardingContentFragment_MembersInjector implements MembersInjector<JJUBoardingContentFragment> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  public JJUBoardingContentFragment_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
  }

  public static MembersInjector<JJUBoardingContentFragment> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    return new JJUBoardingContentFragment_MembersInjector(jjuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JJUBoardingContentFragment instance) {
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
  }

  public static void injectJjuViewModelFactory(JJUBoardingContentFragment instance,
      JJUViewModelFactory jjuViewModelFactory) {
    // Direct field write, so the fragment's field cannot be private.
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }
}
