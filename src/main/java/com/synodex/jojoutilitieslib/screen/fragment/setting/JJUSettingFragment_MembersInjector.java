/*
 * Sets the three injected fields of the library's JJUSettingFragment from Dagger providers. The
 * constructor or create keeps the providers. injectMembers then asks each provider once per call
 * and writes the controller, the view model factory and the router, in that order. The fragment's
 * getController relies on these fields being set when it calls AndroidSupportInjection.inject.
 */
package com.synodex.jojoutilitieslib.screen.fragment.setting;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the settings fragment's controller, view model factory and router.
 */
public final class JJUSettingFragment_MembersInjector implements MembersInjector<JJUSettingFragment> {
  private final Provider<JJUSettingController> controllerProvider;

  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  public JJUSettingFragment_MembersInjector(
      Provider<JJUSettingController> controllerProvider,
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.controllerProvider = controllerProvider;
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  public static MembersInjector<JJUSettingFragment> create(
      Provider<JJUSettingController> controllerProvider,
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJUSettingFragment_MembersInjector(
        controllerProvider, jjuViewModelFactoryProvider, jjuRouterServiceProvider);
  }

  @Override
  public void injectMembers(JJUSettingFragment instance) {
    // A provider may return a new object on each get(), so a repeated injectMembers call can leave
    // the fragment with a fresh controller, factory and router.
    injectController(instance, controllerProvider.get());
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
    injectJjuRouterService(instance, jjuRouterServiceProvider.get());
  }

  /**
   * The static setters write the fragment's package-private fields directly, which is why this
   * class shares its package; they also let a component set one field without holding the
   * providers.
   */
  public static void injectController(JJUSettingFragment instance, JJUSettingController controller) {
    instance.controller = controller;
  }

  public static void injectJjuViewModelFactory(JJUSettingFragment instance,
      JJUViewModelFactory jjuViewModelFactory) {
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }

  public static void injectJjuRouterService(JJUSettingFragment instance,
      JJURouterService jjuRouterService) {
    instance.jjuRouterService = jjuRouterService;
  }
}
