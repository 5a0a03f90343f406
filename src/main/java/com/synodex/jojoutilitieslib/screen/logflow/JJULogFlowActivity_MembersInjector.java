/*
 * Dagger's member injector for JJULogFlowActivity. It keeps a provider for the view model factory
 * and writes that value into the activity's lateinit field. onCreate needs this done through
 * AndroidInjection.inject before it builds the view model.
 */
package com.synodex.jojoutilitieslib.screen.logflow;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the log flow activity's view model factory.
 */
public final class JJULogFlowActivity_MembersInjector implements MembersInjector<JJULogFlowActivity> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  public JJULogFlowActivity_MembersInjector(Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
  }

  public static MembersInjector<JJULogFlowActivity> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    return new JJULogFlowActivity_MembersInjector(jjuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JJULogFlowActivity instance) {
    // Each call asks the provider again, so the activity gets whatever factory the provider
    // returns at that moment.
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
  }

  public static void injectJjuViewModelFactory(JJULogFlowActivity instance,
      JJUViewModelFactory jjuViewModelFactory) {
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }
}
